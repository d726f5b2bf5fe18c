package app.util;

import android.support.annotation.NonNull;

/**
 * An iterator of SafeIterableMap, told of each entry just before the map unlinks it.
 */
interface EntryRemover<K, V> {

    /**
     * Called while entry still has its links, so its next and prev are still usable.
     */
    void supportRemove(@NonNull LinkedEntry<K, V> entry);
}
