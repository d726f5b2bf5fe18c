package app.util;

import android.arch.lifecycle.Lifecycle;

public interface LifecycleProvider {

    /**
     * Implementations must not return null, per the annotation.
     */
    @NonNull
    Lifecycle getLifecycle();

}
