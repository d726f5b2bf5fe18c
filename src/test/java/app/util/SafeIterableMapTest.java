/*
 * Tests SafeIterableMap, an insertion-ordered map whose iterators keep working while the map
 * changes. It covers putIfAbsent and remove, eldest and newest, ascending and descending walks, a
 * node iterator that also reaches later additions, and equals, which depends on order.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SafeIterableMapTest {

    private final SafeIterableMap<String, Integer> map = new SafeIterableMap<>();

    private void put(String... keys) {
        for (String key : keys) {
            // Each value is the key's first letter minus 'a', so "a" maps to 0, "b" to 1 and "c"
            // to 2.
            map.putIfAbsent(key, key.charAt(0) - 'a');
        }
    }

    /** Walks the rest of the iterator, running the action on each key before stepping on. */
    private static List<String> walk(Iterator<Map.Entry<String, Integer>> iterator,
                                     java.util.function.Consumer<String> action) {
        List<String> keys = new ArrayList<>();
        while (iterator.hasNext()) {
            String key = iterator.next().getKey();
            keys.add(key);
            action.accept(key);
        }
        return keys;
    }

    @Test
    public void keepsEntriesInInsertionOrder() {
        put("a", "b", "c");
        // "b" is already present, so its stored value 1 comes back and 99 is not stored.
        assertEquals(Integer.valueOf(1), map.putIfAbsent("b", 99));
        assertEquals(3, map.size());
        assertEquals("a", map.eldest().getKey());
        assertEquals("c", map.newest().getKey());
        assertEquals(List.of("a", "b", "c"), walk(map.iterator(), key -> { }));
        assertEquals(List.of("c", "b", "a"), walk(map.descendingIterator(), key -> { }));
        assertEquals(Integer.valueOf(1), map.remove("b"));
        assertNull(map.remove("b"));
        assertEquals(List.of("a", "c"), walk(map.iterator(), key -> { }));
    }

    @Test
    public void iteratorsStepPastRemovalsAndStopAtTheirEnd() {
        put("a", "b", "c", "d");
        // On "a" the action removes "b" and "d" and adds "e". The walk skips the removed "b".
        // Because removing "d" pulled the iterator's end back to "c", the walk stops there without
        // reaching "e".
        assertEquals(List.of("a", "c"), walk(map.iterator(), key -> {
            map.remove("b");
            map.remove("d");
            map.putIfAbsent("e", 4);
        }));
        // removing the end entry moves the end back to the entry before it
        assertEquals(List.of("e", "c"), walk(map.descendingIterator(), key -> map.remove("a")));
        assertEquals(List.of("c", "e"), walk(map.iterator(), key -> { }));
    }

    @Test
    public void nodeIteratorReachesAdditionsAndSurvivesRemovingTheCurrentEntry() {
        put("a", "b");
        // On "a" the action removes "a" and adds "c", yet the node iterator still steps on to "b"
        // and then reaches "c". Removing each key as it is visited leaves the map empty.
        assertEquals(List.of("a", "b", "c"), walk(map.nodeIterator(), key -> {
            map.remove(key);
            if (key.equals("a")) {
                map.putIfAbsent("c", 2);
            }
        }));
        assertEquals(0, map.size());
    }

    @Test
    public void equalMapsHoldEqualEntriesInTheSameOrder() {
        put("a", "b");
        SafeIterableMap<String, Integer> other = new SafeIterableMap<>();
        other.putIfAbsent("b", 1);
        other.putIfAbsent("a", 0);
        // The same entries in another order are not equal. Removing and re-adding "b" puts it
        // after "a", so the orders then match.
        assertFalse(map.equals(other));
        other.remove("b");
        other.putIfAbsent("b", 1);
        assertTrue(map.equals(other));
        other.putIfAbsent("c", 2);
        assertFalse(map.equals(other));
    }
}
