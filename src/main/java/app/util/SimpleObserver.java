/*
 * Observer base class with an empty onCompleted, so subclasses implement only onNext and onError.
 */
package app.util;

import rx.Observer;

public abstract class SimpleObserver<T> implements Observer<T> {
    @Override
    public void onCompleted() {

    }
}
