/*
 * Holds fixed build constants: a non-debug release build, empty flavor and version name, and
 * version code -1.
 */
package app.util;

public final class BuildConfig3 {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "android.arch.lifecycle.livedata.core";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = -1;

    public static final String VERSION_NAME = "";
}
