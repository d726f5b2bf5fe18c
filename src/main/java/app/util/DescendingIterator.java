package app.util;

/**
 * AscendingIterator walking the other way, from the newest entry to the eldest.
 */
class DescendingIterator<K, V> extends AscendingIterator<K, V> {

    DescendingIterator(LinkedEntry<K, V> start, LinkedEntry<K, V> expectedEnd) {
        super(start, expectedEnd);
    }

    /**
     * Swapping forward and backward turns both the walk and the removal handling around.
     */
    @Override
    LinkedEntry<K, V> forward(LinkedEntry<K, V> entry) {
        return entry.prev;
    }

    @Override
    LinkedEntry<K, V> backward(LinkedEntry<K, V> entry) {
        return entry.next;
    }
}
