/*
 * Holds three values of independent types in public final fields. It has no equals or hashCode.
 */
package app.util;

public class Triple2<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public Triple2(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
