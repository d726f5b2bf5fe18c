package app.util;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks from a start entry to the end entry that the map had when the iterator was made, so
 * entries added later are not reached. A removed entry is stepped past.
 */
class AscendingIterator<K, V> implements Iterator<Map.Entry<K, V>>, EntryRemover<K, V> {
    private LinkedEntry<K, V> mNext;
    private LinkedEntry<K, V> mEnd;

    AscendingIterator(LinkedEntry<K, V> start, LinkedEntry<K, V> expectedEnd) {
        mNext = start;
        mEnd = expectedEnd;
    }

    @Override
    public boolean hasNext() {
        return mNext != null;
    }

    @Override
    public Map.Entry<K, V> next() {
        LinkedEntry<K, V> result = mNext;
        // Stopping at mEnd rather than at null keeps entries added after creation out of the walk.
        mNext = result == mEnd ? null : forward(result);
        return result;
    }

    @Override
    public void supportRemove(LinkedEntry<K, V> entry) {
        // If the next entry goes, skip past it. If the end goes, the end moves back one so the
        // walk still stops in time.
        if (entry == mNext) {
            mNext = entry == mEnd ? null : forward(entry);
        }
        if (entry == mEnd) {
            mEnd = backward(entry);
        }
    }

    LinkedEntry<K, V> forward(LinkedEntry<K, V> entry) {
        return entry.next;
    }

    LinkedEntry<K, V> backward(LinkedEntry<K, V> entry) {
        return entry.prev;
    }
}
