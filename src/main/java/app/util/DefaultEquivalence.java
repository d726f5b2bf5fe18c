/*
 * Compares with CollectionUtils2.equal. FallbackEquivalence and HelperEquivalence inherit this
 * unchanged.
 */
package app.util;

/**
 * Null-safe equals, as CollectionUtils2.equal.
 */
class DefaultEquivalence<E> implements Equivalence<E> {

    @Override
    public boolean equivalent(E a, E b) {
        return CollectionUtils2.equal(a, b);
    }
}
