package cn.dorrivio.vod.bean;

/**
 * 刷新任务事件
 */
public class RefreshTaskEvent {
}
