/*
 * Reads build facts through the context that App stores: the version name via PackageUtils, and
 * the manifest's CHANNEL meta-data.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cloudinject.feature.App;

public class BuildInfo {

    public static String getVersionName() {
        // Needs App.onCreate to have run, because App.getContext returns null before that.
        return PackageUtils.getVersionName(App.getContext());
    }

    /**
     * The channel that the manifest's CHANNEL meta-data names.
     */
    public static String getChannel() throws PackageManager.NameNotFoundException {
        Context context = App.getContext();
        // Throws NameNotFoundException if the package lookup fails. If the manifest has no
        // meta-data at all, metaData is null and the call fails.
        return context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("CHANNEL");
    }
}
