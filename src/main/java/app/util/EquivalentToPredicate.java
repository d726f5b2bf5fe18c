package app.util;

/**
 * True for the items that the equivalence holds equivalent to the given item.
 */
final class EquivalentToPredicate<E> extends Predicate<E> {

    final Equivalence<E> equivalence;
    final E item;

    EquivalentToPredicate(Equivalence<E> equivalence, E item) {
        this.equivalence = equivalence;
        this.item = item;
    }

    @Override
    public boolean test(E other) {
        // The tested item goes first and the stored item second, which matters for an equivalence
        // that is not symmetric.
        return equivalence.equivalent(other, item);
    }
}
