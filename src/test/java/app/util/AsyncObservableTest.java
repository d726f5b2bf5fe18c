/*
 * Checks that AsyncObservable runs its work off the main thread and delivers on it. Each test
 * records the producing thread and the delivering thread of a single emission. Delivery reaches
 * the main looper, so the test polls and idles that looper until both threads are recorded.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class AsyncObservableTest {

    private final List<Thread> threads = new ArrayList<>();

    private final AsyncObservable<Thread> observable = new AsyncObservable<>(subscriber -> {
        // The source emits the thread it runs on, so threads.get(0) is the worker.
        subscriber.onNext(Thread.currentThread());
        subscriber.onCompleted();
    });

    private final SimpleObserver<Thread> observer = new SimpleObserver<Thread>() {
        @Override
        public void onNext(Thread worker) {
            threads.add(worker);
            // The second entry is the thread that delivers onNext, which must be the main thread.
            threads.add(Thread.currentThread());
        }

        @Override
        public void onError(Throwable e) {
            throw new AssertionError(e);
        }
    };

    /**
     * Polls up to 500 times at 10 ms each, about five seconds, idling the main looper each round
     * so queued deliveries run. If it times out, threads.get fails the test.
     */
    private void awaitTwoThreads() throws InterruptedException {
        for (int i = 0; i < 500 && threads.size() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void worksInTheBackgroundAndDeliversOnTheMainThread() throws InterruptedException {
        observable.subscribeSelf(observer);
        awaitTwoThreads();
        assertNotEquals(Looper.getMainLooper().getThread(), threads.get(0));
        assertEquals(Looper.getMainLooper().getThread(), threads.get(1));
    }

    @Test
    public void subscribesTheGivenObservableInTheBackground() throws InterruptedException {
        // fromCallable emits the subscribing thread, so this checks the observable passed in, not
        // the one in the field.
        observable.subscribeInBackground(Observable.fromCallable(Thread::currentThread), observer);
        awaitTwoThreads();
        assertNotEquals(Looper.getMainLooper().getThread(), threads.get(0));
        assertEquals(Looper.getMainLooper().getThread(), threads.get(1));
    }
}
