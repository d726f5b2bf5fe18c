/*
 * Observable whose helpers subscribe on the RxJava io scheduler and deliver results on the thread
 * given by MainThreadHolder.mainThread().
 */
package app.util;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public class AsyncObservable<T> extends Observable<T> {

    public AsyncObservable(Observable.OnSubscribe<T> f) {
        super(f);
    }

    /**
     * Applies the schedulers to the passed observable, not to this one, so this instance's own
     * source is never subscribed here.
     */
    public void subscribeInBackground(Observable<T> observable, Observer<T> observer){
        observable.subscribeOn(Schedulers.io()).
                observeOn(MainThreadHolder.mainThread()).
                subscribe(observer);
    }

    public void subscribeSelf(Observer<T> observer){
        subscribeOn(Schedulers.io()).
                observeOn(MainThreadHolder.mainThread()).
                subscribe(observer);
    }
}
