/*
 * Holds nothing as shown: a final class whose private constructor blocks instantiation.
 */
package app.util;

public final class MiscUtils {
    private MiscUtils() {
    }
}
