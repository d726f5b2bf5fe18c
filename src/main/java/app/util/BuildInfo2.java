/*
 * Holds fixed build constants: a release build type with debug off, an empty application id and
 * version name, and version code -1.
 */
package app.util;

public final class BuildInfo2 {
    public static final String APPLICATION_ID = "";
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_GROUP = "android.arch.core";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    public static final boolean DEBUG = false;
}
