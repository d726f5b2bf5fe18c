/*
 * Declares a single-method contract for supplying a Lifecycle, which is annotated as never null.
 */
package app.util;

import android.arch.lifecycle.Lifecycle;

import android.support.annotation.NonNull;

public interface LifecycleProvider {

    @NonNull
    Lifecycle getLifecycle();

}
