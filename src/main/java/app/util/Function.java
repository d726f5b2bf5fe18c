/*
 * One-argument function, with its result type R listed before the argument type A.
 */
package app.util;

public interface Function<R, A> {

    R apply(A a);
}
