/*
 * Pins the behaviour of CollectionUtils2's list, string and array helpers on small inputs,
 * including null, empty, duplicate and out-of-range cases. SMALL, true below 3, is the shared
 * predicate.
 */
package app.util;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionUtils2Test {

    private static final Predicate<Integer> SMALL = new Predicate<Integer>() {
        @Override
        public boolean test(Integer item) {
            return item < 3;
        }
    };

    @Test
    public void filtersTransformsAndFolds() {
        List<Integer> numbers = asList(1, 2, 5, 3);
        // not(SMALL) keeps 5 and 3 in their original order.
        assertEquals(asList(5, 3), CollectionUtils2.filter(CollectionUtils2.not(SMALL), numbers));
        assertEquals(asList("1", "2", "5", "3"), CollectionUtils2.transform(String::valueOf, numbers));
        // fold starts from "-" and appends left to right: "-1", "-12", "-125", "-1253".
        assertEquals("-1253", CollectionUtils2.fold((String s, Integer i) -> s + i, "-", numbers));
        assertEquals(Integer.valueOf(5), CollectionUtils2.findEqual(5, numbers));
        // The first item that is not below 3 is 5, at index 2.
        assertEquals(2, CollectionUtils2.indexOf(CollectionUtils2.not(SMALL), numbers));
    }

    @Test
    public void searchesOfNullOrUnmatchedListsFindNothing() {
        // A null list behaves as an empty one: find gives null and indexOf gives -1.
        assertNull(CollectionUtils2.find(SMALL, null));
        assertNull(CollectionUtils2.find(SMALL, asList(4, 5)));
        assertEquals(-1, CollectionUtils2.indexOf(SMALL, null));
        assertEquals(-1, CollectionUtils2.indexOf(SMALL, asList(4, 5)));
    }

    @Test
    public void distinctKeepsTheFirstOfEachGroup() {
        String a = new String("a");
        String otherA = new String("a");
        // without an equivalence only the same instance repeats
        assertEquals(2, CollectionUtils2.distinct(asList(a, otherA, a)).size());
        Equivalence<String> ignoringCase = String::equalsIgnoreCase;
        // ignoringCase groups A with a and B with b, and the first of each group keeps its place.
        assertEquals(asList("a", "b"), CollectionUtils2.distinct(ignoringCase, asList("a", "b", "A", "B")));
    }

    @Test
    public void removeTakesOnlyTheFirstEqualItemAndToleratesNull() {
        List<String> list = new ArrayList<>(asList("a", null, "b", "a"));
        // remove changes the list in place and returns it. Only the first "a" goes; the last one
        // stays.
        assertSame(list, CollectionUtils2.remove(list, "a"));
        assertEquals(asList(null, "b", "a"), list);
        // null is matched like any item, so the null now at the front is removed.
        CollectionUtils2.remove(list, null);
        assertEquals(asList("b", "a"), list);
        // A null list gives null back.
        assertNull(CollectionUtils2.remove(null, "a"));
    }

    @Test
    public void unionAddsToTheFirstListOnlyWhatItLacks() {
        List<String> u = new ArrayList<>(asList("a", "b"));
        // b is already there, so u gains c once and then null, in that order.
        assertSame(u, CollectionUtils2.union(u, asList("b", "c", "c", null)));
        assertEquals(asList("a", "b", "c", null), u);
        List<String> v = asList("c", "c");
        // When the first list is empty, the second list itself comes back, duplicates included.
        assertSame(v, CollectionUtils2.union(new ArrayList<>(), v));
    }

    @Test
    public void differenceRemovesOneItemForEachAndLeavesTheInputAlone() {
        List<String> u = asList("a", "a", "b", null);
        // Each item of the second list removes one match: one a and the null go. The other a and b
        // stay, and u keeps all four items.
        assertEquals(asList("a", "b"), CollectionUtils2.difference(u, asList("a", null)));
        assertEquals(4, u.size());
    }

    @Test
    public void partitionSplitsAtTheFirstFailingItem() {
        // Splits where SMALL first fails, at 5. The final 1 goes to the second part even though it
        // passes.
        Pair<List<Integer>, List<Integer>> parts = CollectionUtils2.partition(SMALL, asList(1, 2, 5, 1));
        assertEquals(asList(1, 2), parts.first);
        assertEquals(asList(5, 1), parts.second);
    }

    @Test
    public void takeAndDropStayInRange() {
        // n is clamped to 0..length for strings and lists alike. Beyond the end, take gives
        // everything and drop gives nothing. A negative n takes nothing and drops nothing.
        assertEquals("abc", CollectionUtils2.take(10, "abc"));
        assertEquals("", CollectionUtils2.take(-1, "abc"));
        assertEquals(asList(1, 2), CollectionUtils2.take(5, asList(1, 2)));
        assertEquals(asList(), CollectionUtils2.drop(3, asList(1, 2)));
        assertEquals(asList(1, 2), CollectionUtils2.drop(-1, asList(1, 2)));
        assertEquals("", CollectionUtils2.drop(4, "abc"));
        assertEquals("c", CollectionUtils2.drop(2, "abc"));
    }

    @Test
    public void moveShiftsTheItemsBetweenInBothDirections() {
        List<String> list = new ArrayList<>(asList("a", "b", "c", "d"));
        // Moving index 0 to 2 shifts b and c left one place. Moving back shifts them right, and
        // moving to the same index changes nothing.
        CollectionUtils2.move(list, 0, 2);
        assertEquals(asList("b", "c", "a", "d"), list);
        CollectionUtils2.move(list, 2, 0);
        assertEquals(asList("a", "b", "c", "d"), list);
        CollectionUtils2.move(list, 3, 3);
        assertEquals(asList("a", "b", "c", "d"), list);
    }

    @Test
    public void clampLetsTheUpperBoundWin() {
        assertEquals(10, CollectionUtils2.clamp(15, 0, 10));
        assertEquals(0, CollectionUtils2.clamp(-5, 0, 10));
        // With the bounds reversed, the upper bound is applied last: 5 is raised to 10, then
        // lowered to 0.
        assertEquals(0, CollectionUtils2.clamp(5, 10, 0));
    }

    @Test
    public void insertSortedPlacesBeforeAnEqualItem() {
        List<String> list = new ArrayList<>(asList("a", "c", "e"));
        CollectionUtils2.insertSorted(Comparator.naturalOrder(), "d", list);
        assertEquals(asList("a", "c", "d", "e"), list);
        String otherC = new String("c");
        // An equal item goes before its match, so otherC lands at index 1, ahead of the original
        // c.
        CollectionUtils2.insertSorted(Comparator.naturalOrder(), otherC, list);
        assertSame(otherC, list.get(1));
    }

    @Test
    public void concatAndNullToEmptyKeepTheArrayType() {
        // concat returns an array of the inputs' element type, String[] here. A separate overload
        // takes int[].
        String[] both = CollectionUtils2.concat(new String[]{"a"}, new String[]{"b", "c"});
        assertArrayEquals(new String[]{"a", "b", "c"}, both);
        String[] none = CollectionUtils2.nullToEmpty((String[]) null);
        assertEquals(0, none.length);
        assertArrayEquals(new int[]{1, 2}, CollectionUtils2.concat(new int[]{1}, new int[]{2}));
    }

    @Test
    public void theSumOfANullListIsTheDefault() {
        // A null list gives the default. Otherwise the default is not added, so 1 + 2 gives 3.
        assertEquals(7L, CollectionUtils2.sum(null, 7L));
        assertEquals(3L, CollectionUtils2.sum(asList(1L, 2L), 7L));
    }

    @Test
    public void repeatCallStopsAtTheFirstFailure() {
        int[] calls = {0};
        // The third call throws. repeatCall returns the results of calls 1 and 2 and does not
        // rethrow.
        List<Integer> results = CollectionUtils2.repeatCall(5, () -> {
            if (++calls[0] == 3) {
                throw new IllegalStateException();
            }
            return calls[0];
        });
        assertEquals(asList(1, 2), results);
    }
}
