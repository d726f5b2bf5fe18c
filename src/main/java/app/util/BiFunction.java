/*
 * Two-argument function, with its result type R listed before the argument types.
 */
package app.util;

public interface BiFunction<R, A, B> {

    R apply(A a, B b);
}
