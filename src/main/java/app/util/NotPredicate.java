/*
 * Predicate that wraps another and returns the opposite of its result for every item.
 */
package app.util;

final class NotPredicate<E> extends Predicate<E> {

    final Predicate<E> predicate;

    NotPredicate(Predicate<E> predicate){
        this.predicate = predicate;
    }

    @Override
    public boolean test(E item) {
        return !predicate.test(item);
    }
}
