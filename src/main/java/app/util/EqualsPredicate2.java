/*
 * Predicate holding when an item equals the stored target, using the item's equals.
 */
package app.util;

final class EqualsPredicate2<E> extends Predicate<E> {

    final Object target;

    EqualsPredicate2(Object target){
        this.target = target;
    }

    @Override
    public boolean test(E item) {
        return item.equals(target);
    }
}
