/*
 * Key-value node of a doubly linked list. Its owning map sets next and prev, and the iterators
 * follow them. Equality follows Map.Entry, so it equals any Map.Entry with an equal key and value.
 */
package app.util;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * An entry of SafeIterableMap, linked to its neighbours in insertion order.
 */
class LinkedEntry<K, V> implements Map.Entry<K, V> {
    @NonNull
    final K key;
    @NonNull
    final V value;
    LinkedEntry<K, V> next;
    LinkedEntry<K, V> prev;

    LinkedEntry(@NonNull K key, @NonNull V value) {
        this.key = key;
        this.value = value;
    }

    @NonNull
    @Override
    public K getKey() {
        return key;
    }

    @NonNull
    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V value) {
        // Key and value are final, so changing a value means replacing the entry.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
        // Key and value are non-null, so they are dereferenced without checks.
        return key.equals(entry.getKey()) && value.equals(entry.getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, as Map.Entry requires, so equal entries hash alike.
        return key.hashCode() ^ value.hashCode();
    }
}
