package app.util;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Holds the rx Scheduler that runs its work on Android's main looper.
 */
public final class MainThreadHolder {
    /**
     * Each task is posted to the main looper, so it runs later even when scheduled from the main
     * thread.
     */
    private static final Scheduler MAIN_THREAD =
            Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    private MainThreadHolder() {
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
