/*
 * Abstract test over items that callers subclass, as EquivalentToPredicate does.
 */
package app.util;

public abstract class Predicate<E> {

    public abstract boolean test(E item);
}
