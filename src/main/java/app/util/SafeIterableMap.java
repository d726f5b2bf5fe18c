/*
 * An insertion-ordered map kept as a doubly linked list of LinkedEntry nodes from mHead to mTail;
 * lookups scan the list and compare keys with equals. Every iterator it hands out is registered in
 * a WeakHashMap. remove tells each live iterator about the entry before unlinking it, which lets
 * callers remove entries while iterating. Iterators that become unreachable drop out of that
 * registry by themselves.
 */
package app.util;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import rxc.internal.operators.CryptoBox;

@RestrictTo(value=RestrictTo.Scope.LIBRARY_GROUP)
public class SafeIterableMap<K, V>
implements Iterable<Map.Entry<K, V>> {
    /**
     * Used as a weak set. The Boolean values are placeholders, and a key disappears once its
     * iterator is no longer referenced elsewhere.
     */
    private WeakHashMap<EntryRemover<K, V>, Boolean> mIterators = new WeakHashMap();
    /**
     * Oldest entry. It is null exactly when mTail is null, that is, when the map is empty.
     */
    LinkedEntry<K, V> mHead;
    private LinkedEntry<K, V> mTail;
    /**
     * Kept in step by addEntry and remove. getEntry does not use it.
     */
    private int mSize = 0;

    protected LinkedEntry<K, V> getEntry(K k) {
        LinkedEntry<K, V> linkedEntry = this.mHead;
        // The linear scan from the head makes lookups O(n). equals is called on the stored keys,
        // which @NonNull requires callers to keep non-null.
        while (linkedEntry != null && !linkedEntry.key.equals(k)) {
            linkedEntry = linkedEntry.next;
        }
        return linkedEntry;
    }

    /**
     * Returns the existing value without replacing it, or null after appending a new entry.
     */
    public V putIfAbsent(@NonNull K k, @NonNull V v) {
        LinkedEntry<K, V> linkedEntry = this.getEntry(k);
        if (linkedEntry != null) {
            return linkedEntry.value;
        }
        this.addEntry(k, v);
        return null;
    }

    /**
     * Appending at the tail makes iteration follow insertion order. This method does not look for
     * an existing key, so a direct call can store a duplicate that getEntry never reaches.
     */
    protected LinkedEntry<K, V> addEntry(@NonNull K k, @NonNull V v) {
        LinkedEntry<K, V> linkedEntry = new LinkedEntry<K, V>(k, v);
        ++this.mSize;
        if (this.mTail == null) {
            this.mTail = this.mHead = linkedEntry;
            return linkedEntry;
        }
        this.mTail.next = linkedEntry;
        linkedEntry.prev = this.mTail;
        this.mTail = linkedEntry;
        return linkedEntry;
    }

    public V remove(@NonNull K k) {
        LinkedEntry<K, V> linkedEntry = this.getEntry(k);
        if (linkedEntry == null) {
            return null;
        }
        --this.mSize;
        // Let live iterators step past the entry before it is unlinked
        if (!this.mIterators.isEmpty()) {
            Iterator<EntryRemover<K, V>> iterator = this.mIterators.keySet().iterator();
            while (iterator.hasNext()) {
                // Iterators are notified while the entry still holds its prev and next links, so
                // they can read its neighbours before the unlinking below.
                iterator.next().supportRemove(linkedEntry);
            }
        }
        if (linkedEntry.prev != null) {
            linkedEntry.prev.next = linkedEntry.next;
        } else {
            this.mHead = linkedEntry.next;
        }
        if (linkedEntry.next != null) {
            linkedEntry.next.prev = linkedEntry.prev;
        } else {
            this.mTail = linkedEntry.prev;
        }
        // Clearing the links last detaches the node. Anyone still holding the removed entry sees
        // null neighbours.
        linkedEntry.next = null;
        linkedEntry.prev = null;
        return linkedEntry.value;
    }

    public int size() {
        return this.mSize;
    }

    @Override
    @NonNull
    public Iterator<Map.Entry<K, V>> iterator() {
        // Registering the iterator before returning it lets later remove calls reach it. This one
        // walks from head to tail; descendingIterator walks from tail to head.
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<K, V>(this.mHead, this.mTail);
        this.mIterators.put(ascendingIterator, false);
        return ascendingIterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> descendingIterator = new DescendingIterator<K, V>(this.mTail, this.mHead);
        this.mIterators.put(descendingIterator, false);
        return descendingIterator;
    }

    public NodeIterator nodeIterator() {
        NodeIterator nodeIterator = new NodeIterator(this);
        this.mIterators.put(nodeIterator, false);
        return nodeIterator;
    }

    /**
     * Returns null when the map is empty, and likewise for newest.
     */
    public Map.Entry<K, V> eldest() {
        return this.mHead;
    }

    public Map.Entry<K, V> newest() {
        return this.mTail;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) object;
        if (this.size() != map.size()) {
            return false;
        }
        // Compares entries pairwise in order, so equal contents in a different insertion order
        // count as unequal. Each call also registers two iterators in the weak registries.
        Iterator<Map.Entry<K, V>> iterator = this.iterator();
        Iterator iterator2 = map.iterator();
        while (iterator.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            Object e = iterator2.next();
            if ((entry == null && e != null || entry != null && !entry.equals(e))) return false;
        }
        if (iterator.hasNext() || iterator2.hasNext()) return false;
        return true;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(CryptoBox.decrypt("BDBAA606328A389B"));
        Iterator<Map.Entry<K, V>> iterator = this.iterator();
        while (iterator.hasNext()) {
            stringBuilder.append(iterator.next().toString());
            // The separator is added only between entries. Two entries give prefix, first,
            // separator, second, suffix.
            if (!iterator.hasNext()) continue;
            stringBuilder.append(CryptoBox.decrypt("F8D9E9D79C5E2784"));
        }
        stringBuilder.append(CryptoBox.decrypt("AFC4242028B84ED7"));
        return stringBuilder.toString();
    }
}
