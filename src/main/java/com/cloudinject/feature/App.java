package com.cloudinject.feature;

import android.app.Application;
import android.content.Context;

import app.util.CrashHandler;

/**
 * Application that keeps its context in a static field for static helpers and installs
 * CrashHandler at start.
 */
public class App extends Application {

    /**
     * This app's id; its first 8 characters are AppCipher's key.
     */
    public static final String APP_ID = "cn.dorrivio.vod";

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so getContext no longer returns null by the time CrashHandler.init runs.
        context = getApplicationContext();
        CrashHandler.getInstance().init(this);
    }
}
