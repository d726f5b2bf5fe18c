package app.util;

/**
 * The null-safe equals of DefaultEquivalence, which CollectionUtils2.difference uses.
 */
final class FallbackEquivalence<E> extends DefaultEquivalence<E> {
}
