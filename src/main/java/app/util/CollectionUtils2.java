/*
 * Static helpers for lists, arrays, maps, strings and Android sparse arrays, many of which treat a
 * null container as empty instead of throwing. Larger operations are built from smaller ones here.
 * partition joins takeWhile and dropWhile, which cut with take and drop. difference loops over
 * removeWith, and distinct and findEqual scan through find with predicate objects. Some methods
 * build a new container, while others change and return the one passed in (append, prepend, list
 * concat, union, insertSorted, sortedCopy, move, swap), so callers should keep the returned
 * reference. The class holds no fields, so calls share no state.
 */
package app.util;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.cloudinject.feature.ann.Dex2C;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@Dex2C
public class CollectionUtils2 {

    public static <A, B, C> Triple2<A, B, C> triple(A a, B b, C c){
        return new Triple2<>(a, b, c);
    }

    /**
     * Wraps the predicate in a NotPredicate, whose test returns the opposite of the wrapped
     * result.
     */
    public static <E> Predicate<E> not(Predicate<E> predicate){
        return new NotPredicate(predicate);
    }

    /**
     * Raises value to lower, then caps it at upper; e.g. clamp(15, 0, 10) gives max(0,15)=15, then
     * min(15,10)=10. If lower exceeds upper the result is always upper.
     */
    public static int clamp(int value, int lower, int upper) {
        return Math.min(Math.max(lower, value), upper);
    }

    /**
     * Starts from Integer.MIN_VALUE, so calling with no arguments returns Integer.MIN_VALUE rather
     * than failing; max(3, 9, 4) gives 9.
     */
    public static int max(int... values){
        int v = Integer.MIN_VALUE;
        for (int value : values) {
            v = Math.max(v, value);
        }
        return v;
    }

    /**
     * Returns the first item in list order that passes, or null when none does or the list is null
     * or empty, so a null result cannot tell a matching null element from no match.
     */
    public static <E> E find(Predicate<E> predicate, List<E> list) {
        if (!isEmpty(list)) {
            for (E item : list) {
                if (predicate.test(item)) {
                    return item;
                }
            }
        }
        return null;
    }

    public static <E> E findEqual(E item, List<E> list) {
        // EqualsPredicate2 calls each element's own equals with the given item, so the element
        // type's equals decides the match.
        return (E) find(new EqualsPredicate2(item), list);
    }

    public static <E> int indexOf(Predicate<E> predicate, List<E> list) {
        // sizeOf gives 0 for a null list, so the loop never runs and i == len == 0 yields -1; a
        // list with no passing item also ends at i == len and gives -1.
        int len = sizeOf(list), i = 0;
        while (i < len && !predicate.test(list.get(i))) i++;
        return i == len ? -1 : i;
    }

    public static <K, V> V valueFor(K key, List<Pair<K, V>> list) {
        if (!isEmpty(list)) {
            for (Pair<K, V> pair : list) {
                // Keys are compared by reference (==), not equals, so an equal but distinct key
                // object does not match; only the first matching pair is used.
                if (key == pair.first) {
                    return pair.second;
                }
            }
        }
        return null;
    }

    public static <E> E getOrNull(int position, SparseArray<E> sparse) {
        // SparseArray.get returns null for a missing key, and a null or empty array also gives
        // null, so absent and null-valued entries look the same.
        return isEmpty(sparse) ? null : sparse.get(position);
    }

    public static <E> List<E> distinct(Equivalence<E> equivalence, List<E> list) {
        List<E> results = new ArrayList<>();
        if (!isEmpty(list)) {
            for (E item : list) {
                // An item is kept only if nothing already kept is equivalent to it, so the first
                // of each group wins and input order is kept; each item is checked against all
                // kept ones.
                if(find(new EquivalentToPredicate(equivalence, item), results) == null) {
                    results.add(item);
                }
            }
        }
        return results;
    }

    public static <E> List<E> distinct(List<E> list) {
        return distinct(new IdentityEquivalence(), list);
    }

    /**
     * Every isEmpty overload below counts null as empty, and each notEmpty overload is its exact
     * negation.
     */
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(SparseArray<?> sparse) {
        return sparse == null || sparse.size() == 0;
    }

    public static boolean isEmpty(SparseIntArray sparse) {
        return sparse == null || sparse.size() == 0;
    }

    public static boolean isEmpty(int[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(long[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean notEmpty(Collection<?> c) {
        return c != null && !c.isEmpty();
    }

    public static <T> boolean notEmpty(T[] array) {
        return array != null && array.length > 0;
    }

    public static boolean notEmpty(SparseArray<?> sparse) {
        return sparse != null && sparse.size() > 0;
    }

    public static boolean notEmpty(SparseIntArray sparse) {
        return sparse != null && sparse.size() > 0;
    }

    public static boolean notEmpty(int[] array) {
        return array != null && array.length > 0;
    }

    public static boolean notEmpty(long[] array) {
        return array != null && array.length > 0;
    }

    public static boolean notEmpty(CharSequence cs) {
        return cs != null && cs.length() > 0;
    }

    public static boolean notEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    /**
     * Every size overload returns 0 for null instead of throwing; the sizeOf overloads below just
     * delegate to these.
     */
    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    public static int size(CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    public static <T> int size(T[] array) {
        return array == null ? 0 : array.length;
    }

    public static int size(int[] array) {
        return array == null ? 0 : array.length;
    }

    public static int size(long[] array) {
        return array == null ? 0 : array.length;
    }

    public static int size(Map<?, ?> map) {
        return map == null ? 0 : map.size();
    }

    public static int size(SparseArray<?> sparse) {
        return sparse == null ? 0 : sparse.size();
    }

    public static int size(SparseIntArray sparse) {
        return sparse == null ? 0 : sparse.size();
    }

    public static int sizeOf(Collection<?> c) {
        return size(c);
    }

    public static int sizeOf(CharSequence cs) {
        return size(cs);
    }

    public static <T> int sizeOf(T[] array) {
        return size(array);
    }

    public static int sizeOf(int[] array) {
        return size(array);
    }

    public static int sizeOf(Map<?, ?> map) {
        return size(map);
    }

    public static int sizeOf(SparseArray<?> sparse) {
        return size(sparse);
    }

    public static int sizeOf(SparseIntArray sparse) {
        return size(sparse);
    }

    public static <T> boolean contains(T item, T[] array) {
        // Arrays.asList wraps the array without copying, and contains compares with equals.
        return !isEmpty(array) && Arrays.asList(array).contains(item);
    }

    public static <T> boolean contains(T item, Collection<T> array) {
        return !isEmpty(array) && array.contains(item);
    }

    public static <T> void swap(List<T> list, int i, int j) {
        // The first element is saved before its slot is overwritten; without that both slots would
        // end up holding list[j].
        T item = list.get(i);
        list.set(i, list.get(j));
        list.set(j, item);
    }

    public static <T> void swap(T[] array, int i, int j) {
        T item = array[i];
        array[i] = array[j];
        array[j] = item;
    }

    /**
     * Shifts every element between src and dst one step toward src, then puts the moved item at
     * dst. Example [a,b,c,d], src 0, dst 2: slots 0,1 take b,c, then slot 2 gets a, giving
     * [b,c,a,d]; src 3, dst 1 gives [a,d,b,c].
     */
    public static <T> void move(List<T> list, int src, int dst) {
        T item = list.get(src);
        int i = src;
        int step = i < dst ? 1 : -1;
        while (i != dst) {
            int j = i + step;
            list.set(i, list.get(j));
            i = j;
        }
        list.set(dst, item);
    }

    /**
     * Same shifting as the list version, applied in place to the array.
     */
    public static <T> void move(T[] array, int src, int dst) {
        T item = array[src];
        int i = src;
        int step = i < dst ? 1 : -1;
        while (i != dst) {
            int j = i + step;
            array[i] = array[j];
            i = j;
        }
        array[dst] = item;
    }

    public static <E> List<E> append(List<E> list, E item) {
        // A null list is replaced by a new ArrayList, so callers must use the returned list, not
        // their own null reference.
        if (list == null) list = new ArrayList<>();
        list.add(item);
        return list;
    }

    public static <E> List<E> removeWith(Equivalence<E> equivalence, List<E> list, E item) {
        // Only the first element for which equivalent(element, item) holds is removed; a null list
        // gives size 0 and is returned still null.
        int size = sizeOf(list);
        int i = 0;
        while (i < size && !equivalence.equivalent(list.get(i), item)) i++;
        if (i < size) list.remove(i);
        return list;
    }

    public static <E> List<E> remove(List<E> list, E item) {
        return removeWith(new HelperEquivalence(), list, item);
    }

    public static <E> Pair<List<E>, List<E>> partition(Predicate<E> predicate, List<E> list) {
        // Splits at the first item that fails, not by filtering: with predicate x < 3, [1,2,5,1]
        // gives ([1,2], [5,1]); the predicate runs twice over the leading run.
        return Pair.create(takeWhile(predicate, list), dropWhile(predicate, list));
    }

    public static <E> List<E> take(int n, List<E> list) {
        List<E> result = new ArrayList<>();
        // Always returns a new list; n at or below 0, or a null list, gives an empty one, and n
        // past the end is cut to the size.
        if (!isEmpty(list) && n > 0) {
            result.addAll(list.subList(0, Math.min(n, sizeOf(list))));
        }
        return result;
    }

    public static String take(int n, String s) {
        // n is clamped into 0..length, so take(3, "ab") uses clamp(3,0,2)=2 and returns "ab", and
        // null gives "".
        return nullToEmpty(s).substring(0, CollectionUtils2.clamp(n, 0, CollectionUtils2.sizeOf(s)));
    }

    public static <K, V> Map<K, V> take(int n, Map<K, V> map) {
        Map<K, V> result = new HashMap<>();
        // Copies the first n entries in the map's own iteration order into a HashMap, which does
        // not keep that order; n keeps counting down after it reaches zero.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (n-- > 0) result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    public static <E> List<E> takeWhile(Predicate<E> predicate, List<E> list) {
        // Counts the leading run of passing items and copies that many, so later passing items
        // after a failure are left out.
        int i = 0, size = sizeOf(list);
        while (i < size && predicate.test(list.get(i))) i++;
        return take(i, list);
    }

    public static <E> List<E> drop(int n, List<E> list) {
        List<E> result = new ArrayList<>();
        // n past the size gives an empty list, and a negative n is raised to 0, giving a full
        // copy; drop(2, [a,b,c]) gives [c].
        if (list == null || n > sizeOf(list)) {
            return result;
        } else {
            result.addAll(list.subList(Math.max(0, n), sizeOf(list)));
        }
        return result;
    }

    public static String drop(int n, String s) {
        // A negative n returns the whole string, while an n longer than the string or a null
        // string gives "".
        if(s != null && n <= CollectionUtils2.sizeOf(s)) {
            return s.substring(Math.max(0, n));
        } else {
            return "";
        }
    }

    public static <E> List<E> dropWhile(Predicate<E> predicate, List<E> list) {
        // Skips the same leading run takeWhile keeps, so the two results together rebuild the
        // list.
        int i = 0, size = sizeOf(list);
        while (i < size && predicate.test(list.get(i))) i++;
        return drop(i, list);
    }

    public static <E> E head(LinkedList<E> list) {
        // LinkedList.element returns the first element without removing it.
        return isEmpty(list) ? null : list.element();
    }

    public static <E> LinkedList<E> tail(LinkedList<E> list) {
        // A null or empty list is returned as is, possibly null; otherwise the first element is
        // removed from a copy, leaving the argument untouched.
        if (isEmpty(list)) {
            return list;
        } else {
            LinkedList<E> t = new LinkedList<>(list);
            t.remove();
            return t;
        }
    }

    public static <E> LinkedList<E> prepend(E item, LinkedList<E> list) {
        // A null or empty list is swapped for a new LinkedList, so the caller's empty list is not
        // changed; a non-empty one is changed in place.
        if(isEmpty(list)) list = new LinkedList<>();
        list.addFirst(item);
        return list;
    }

    public static <E> E first(List<E> list) {
        return isEmpty(list) ? null : list.get(0);
    }

    public static <E> E second(List<E> list) {
        // Returns null when there are fewer than two elements, including a null list.
        return size(list) < 2 ? null : list.get(1);
    }

    public static <E> E last(List<E> list) {
        return isEmpty(list) ? null : list.get(lastIndex(list));
    }

    public static int lastIndex(List<?> list) {
        // -1 for a null or empty list, else size minus one.
        return isEmpty(list) ? -1 : list.size() - 1;
    }

    public static <E> E firstElement(Collection<E> list) {
        if(!isEmpty(list)) {
            // Which element is first depends on the collection's iteration order.
            return list.iterator().next();
        } else {
            return null;
        }
    }

    public static <E> List<E> copyOf(Collection<? extends E> c) {
        // Always a new ArrayList, even for null or empty input, so changes never reach the source.
        return isEmpty(c) ? new ArrayList<>() : new ArrayList<>(c);
    }

    public static <T> List<T> singleton(T item) {
        // Collections.singletonList returns a fixed-size list, so adding to the result throws
        // UnsupportedOperationException.
        return Collections.singletonList(item);
    }

    public static <T> List<T> asList(T[] array) {
        // Unlike Arrays.asList, the result is a new ArrayList that can grow and is detached from
        // the array.
        List<T> result = new ArrayList<>();
        if (!isEmpty(array)) {
            for (T item : array) {
                result.add(item);
            }
        }
        return result;
    }

    public static List<Integer> toList(int[] array) {
        List<Integer> result = new ArrayList<>();
        if (!isEmpty(array)) {
            for (int item : array) {
                result.add(item);
            }
        }
        return result;
    }

    public static List<Long> toList(long[] array) {
        List<Long> result = new ArrayList<>();
        if (!isEmpty(array)) {
            for (long item : array) {
                result.add(item);
            }
        }
        return result;
    }

    public static <E> List<Pair<Integer, E>> toPairs(SparseArray<E> sa) {
        List<Pair<Integer, E>> results = new ArrayList<>();
        if(!isEmpty(sa)) {
            // Walks by index, which for sparse arrays is ascending key order, pairing each key
            // with its value.
            for(int i = 0; i < sa.size(); i++) {
                results.add(Pair.create(sa.keyAt(i), sa.valueAt(i)));
            }
        }
        return results;
    }

    public static List<Pair<Integer, Integer>> toPairs(SparseIntArray sa) {
        List<Pair<Integer, Integer>> results = new ArrayList<>();
        if(!isEmpty(sa)) {
            for(int i = 0; i < sa.size(); i++) {
                results.add(Pair.create(sa.keyAt(i), sa.valueAt(i)));
            }
        }
        return results;
    }

    public static int[] toIntArray(List<Integer> list) {
        int length = sizeOf(list);
        int[] buffer = new int[length];
        for(int i = 0; i < length; i++) {
            buffer[i] = list.get(i);
        }
        return buffer;
    }

    public static List<Integer> toIntegers(List<Long> list) {
        // A null list returns null here, while most methods in this class return an empty list.
        if(list == null) return null;
        List<Integer> ints = new ArrayList<>();
        for(long l: list) {
            // The cast keeps only the low 32 bits, so 4294967297L becomes 1.
            ints.add((int) l);
        }
        return ints;
    }

    public static List<Long> toLongs(List<Integer> list) {
        if(list == null) return null;
        List<Long> longs = new ArrayList<>();
        for(int i: list) {
            longs.add((long) i);
        }
        return longs;
    }

    public static <E> List<E> nullToEmpty(List<E> c) {
        // A non-null list is returned itself, not copied, so later changes to the result change
        // the caller's list.
        return c == null ? new ArrayList<>() : c;
    }

    /**
     * The compiler fills the varargs with an empty array of the caller's element type.
     */
    @SafeVarargs
    public static <E> E[] nullToEmpty(E[] array, E... empty) {
        return array == null ? empty : array;
    }

    public static int[] nullToEmpty(int[] array) {
        return array == null ? new int[0] : array;
    }

    public static <A, B> List<Pair<A, B>> zip(List<A> lhs, List<B> rhs) {
        List<Pair<A, B>> pairs = new ArrayList<>();
        if(!isEmpty(lhs) && !isEmpty(rhs)) {
            Iterator<A> iterA = lhs.iterator();
            Iterator<B> iterB = rhs.iterator();
            // Stops when either list runs out, so [1,2,3] with [a,b] gives (1,a),(2,b).
            while (iterA.hasNext() && iterB.hasNext()) {
                pairs.add(Pair.create(iterA.next(), iterB.next()));
            }
        }
        return pairs;
    }

    public static boolean equal(Object a, Object b) {
        // Two nulls are equal; a null and a non-null are not; otherwise a's equals decides.
        if(a == null && b == null) {
            return true;
        } else if(a == null) {
            return false;
        } else {
            return a.equals(b);
        }
    }

    /**
     * An empty prefix matches anything, even a null full string.
     */
    public static boolean startsWith(String prefix, String full) {
        if(isEmpty(prefix)) return true;
        // A non-empty prefix cannot match a null or empty full string.
        if(isEmpty(full)) return false;
        return full.startsWith(prefix);
    }

    public static <E> boolean startsWith(List<E> prefix, List<E> full) {
        if(isEmpty(prefix)) return true;
        if(isEmpty(full)) return false;
        // Compares the prefix with the first sizeOf(prefix) items of full using List.equals; if
        // full is shorter, take returns fewer items, the sizes differ and the result is false.
        return equal(prefix, take(sizeOf(prefix), full));
    }

    public static <T> void fill(T[] array, Object[] values) {
        // Copies values.length elements with an unchecked cast, so the array must be at least as
        // long as values.
        for(int i = 0; i < values.length; i++) {
            array[i] = (T) values[i];
        }
    }

    public static <T> List<T> concat(List<T> left, List<T> right) {
        // When left is non-null it is changed and returned; only a null left yields a new list.
        List<T> result = nullToEmpty(left);
        result.addAll(nullToEmpty(right));
        return result;
    }

    public static <T> T[] concat(T[] left, T[] right){
        // If either array is null the other one is returned as is, not copied.
        if (left == null) return right;
        if (right == null) return left;
        T[] result = Arrays.copyOf(left, CollectionUtils2.sizeOf(left) + CollectionUtils2.sizeOf(right));
        int j = 0;
        for(T i: left) {
            result[j] = i;
            j++;
        }
        for(T i: right) {
            result[j] = i;
            j++;
        }
        return result;
    }

    public static int[] concat(int[] left, int[] right){
        // Always a new array; a null side counts as empty, so both null gives a zero-length array.
        int[] result = new int[CollectionUtils2.sizeOf(left) + CollectionUtils2.sizeOf(right)];
        int j = 0;
        for(int i: nullToEmpty(left)) {
            result[j] = i;
            j++;
        }
        for(int i: nullToEmpty(right)) {
            result[j] = i;
            j++;
        }
        return result;
    }

    public static <T> List<T> union(Equivalence<T> e, List<T> u, List<T> v) {
        // If u is null or empty the result is v itself, or a new list when v is null, not a copy.
        List<T> w = nullToEmpty(v);
        if(isEmpty(u)) {
            return w;
        } else {
            // Each v item is added to u unless something already in u is equivalent, and that
            // includes items added earlier in this loop. So u=[1,2], v=[2,3,3] changes u to
            // [1,2,3].
            for (T i: w) {
                boolean found = false;
                for (T j: u) {
                    if (e.equivalent(j, i)) {
                        found = true;
                        break;
                    }
                }
                if (!found) u.add(i);
            }
            return u;
        }
    }

    public static <T> List<T> union(List<T> u, List<T> v) {
        return union(new DefaultEquivalence(), u, v);
    }

    public static <T> List<T> difference(Equivalence<T> e, List<T> u, List<T> v) {
        // Works on a copy of u, removing one match per item of v, so counts matter: u=[1,1,2],
        // v=[1] gives [1,2].
        List<T> result = copyOf(u);
        for (T i: v) {
            result = removeWith(e, result, i);
        }
        return result;
    }

    public static <T> List<T> difference(List<T> u, List<T> v) {
        return difference(new FallbackEquivalence(), u, v);
    }

    public static <A, B> List<B> transform(Function<B, A> fn, List<A> list) {
        List<B> dst = new ArrayList<>();
        // A null list gives an empty result; the output keeps input order.
        for (A item: nullToEmpty(list)) {
            dst.add(fn.apply(item));
        }
        return dst;
    }

    public static <E> List<E> filter(Predicate<E> predicate, List<E> list) {
        List<E> result = new ArrayList<>();
        // Returns a new list of the passing items in their original order.
        for (E item: list) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static <S, E> S fold(BiFunction<S, S, E> f, S base, Collection<E> list) {
        S result = base;
        if(!isEmpty(list)) {
            for (E item : list) {
                // Folds from the left, feeding each result back in: with addition, base 0 and
                // [1,2,3] this is ((0+1)+2)+3 = 6. A null or empty collection returns base.
                result = f.apply(result, item);
            }
        }
        return result;
    }

    public static <E> List<E> insertSorted(Comparator<E> comparator, E item, List<E> list) {
        // The list must already be sorted by the comparator for binarySearch to give a valid
        // position.
        int index = Collections.binarySearch(list, item, comparator);
        // A missing item makes binarySearch return -(insertion point) - 1, which this undoes: for
        // [1,3,5] and 4 it returns -3, so index = 2 and the list becomes [1,3,4,5].
        if(index < 0) index = -index - 1;
        list.add(index, item);
        return list;
    }

    public static <E> List<E> sortedCopy(Comparator<E> comparator, List<E> list) {
        List<E> c = nullToEmpty(list);
        // A non-null list is sorted in place and returned itself. Any exception during the sort is
        // swallowed, and the list is returned anyway.
        try {
            Collections.sort(c, comparator);
        } catch (Exception ignored) {}
        return c;
    }

    public static int sum(Integer[] list) {
        int result = 0;
        // Unboxes each element, and int sums wrap on overflow.
        for(int x: list) result += x;
        return result;
    }

    public static long sum(Long[] list) {
        long result = 0L;
        for(long x: list) result += x;
        return result;
    }

    public static int sum(List<Integer> list) {
        int result = 0;
        for (int x: list) result += x;
        return result;
    }

    public static long sum(List<Long> list, Long defaultValue) {
        // Only a null list gives defaultValue; an empty list gives 0.
        if (list == null) return defaultValue;
        long result = 0L;
        for (long x: list) result += x;
        return result;
    }

    public static int unboxOrZero(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static <E> List<E> repeat(int times, E item) {
        List<E> list = new ArrayList<>();
        // A times of zero or less gives an empty list; the same item reference fills every slot.
        while (times-- > 0) {
            list.add(item);
        }
        return list;
    }

    public static <E> List<E> repeatCall(int times, Callable<E> callback) {
        List<E> list = new ArrayList<>();
        while (times-- > 0) {
            try {
                list.add(callback.call());
            } catch (Exception e) {
                // The first failing call ends the loop, so the list holds only earlier results:
                // with times 5 and a failing third call, 2 items come back.
                break;
            }
        }
        return list;
    }

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Behaves the same as nullToEmpty(String).
     */
    public static String orEmpty(String s) {
        return s == null ? "" : s;
    }

}
