package app.util;

/**
 * The null-safe equals of DefaultEquivalence, which CollectionUtils2.remove uses.
 */
final class HelperEquivalence<E> extends DefaultEquivalence<E> {
}
