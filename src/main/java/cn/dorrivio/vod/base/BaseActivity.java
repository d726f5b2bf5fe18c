package cn.dorrivio.vod.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Sets the screen's layout, then lets it find its views, attach its listeners and load its data.
 */
public abstract class BaseActivity extends Activity {

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs after setContentView so its view lookups find the layout's views.
        setContentView(getLayoutId());
        initView();
        initListener();
        initData();
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }
}
