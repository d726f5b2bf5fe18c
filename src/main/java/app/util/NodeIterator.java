package app.util;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks a SafeIterableMap from its head and also reaches the entries added while it runs. When
 * the current entry is removed, the walk goes on from the entry before it.
 */
public class NodeIterator<K, V> implements Iterator<Map.Entry<K, V>>, EntryRemover<K, V> {
    private final SafeIterableMap<K, V> map;
    private LinkedEntry<K, V> current;
    private boolean beforeStart = true;

    NodeIterator(SafeIterableMap<K, V> map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        // Reads the live head and next link, so entries appended during the walk are reached.
        return beforeStart ? map.mHead != null : current != null && current.next != null;
    }

    @Override
    public Map.Entry<K, V> next() {
        current = beforeStart ? map.mHead : current.next;
        beforeStart = false;
        return current;
    }

    @Override
    public void supportRemove(LinkedEntry<K, V> entry) {
        if (entry == current) {
            // The next call to next() lands on whatever follows the previous entry at that time.
            // With no previous entry, the walk restarts from the head.
            current = entry.prev;
            beforeStart = current == null;
        }
    }
}
