/*
 * Carries an API reply's integer code and message; isSuccess counts only code 1 as success, every
 * other value as failure.
 */
package cn.dorrivio.vod.bean;

/**
 * 接口返回结果
 */
public class Result {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess(){
        return code==1;
    }
}
