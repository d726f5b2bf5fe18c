package app.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    /**
     * Closes each one that is not null, ignoring IOException.
     */
    public static void closeQuietly(Closeable... closeables) {
        // An IOException from one close does not stop the rest. Other exceptions still propagate
        // and end the loop.
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
