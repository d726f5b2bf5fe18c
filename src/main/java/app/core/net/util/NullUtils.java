/*
 * Static null check that is true only for null.
 */
package app.core.net.util;

public class NullUtils {

    public static boolean isNull(Object object) {
        return object == null;
    }
}
