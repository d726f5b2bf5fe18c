package app.util;

/**
 * Only the same instance is equivalent.
 */
final class IdentityEquivalence<E> implements Equivalence<E> {

    @Override
    public boolean equivalent(E a, E b) {
        // Two distinct but equal strings are not equivalent, while two nulls are.
        return a == b;
    }
}
