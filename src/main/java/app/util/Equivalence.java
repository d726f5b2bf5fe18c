/*
 * Custom equality test that CollectionUtils2 helpers such as distinct take in place of equals.
 */
package app.util;

public interface Equivalence<E> {

    boolean equivalent(E a, E b);
}
