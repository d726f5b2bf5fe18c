/*
 * Checks PackageUtils in three cases: the test application's own package as Robolectric presents
 * it, a package name that is not installed, and a file that cannot be parsed as an archive.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsTheAppsOwnPackage() {
        // The expectations come from the app's manifest and resources as Robolectric loads them:
        // its label, version name 1.0, version code 1, an icon and the INTERNET permission.
        assertEquals("点播", PackageUtils.getAppName(context));
        assertEquals("1.0", PackageUtils.getVersionName(context));
        assertEquals(1, PackageUtils.getVersionCode(context));
        assertNotNull(PackageUtils.getAppIcon(context));
        assertTrue(PackageUtils.getRequestedPermissions(context).contains("android.permission.INTERNET"));
        assertTrue(PackageUtils.isInstalled(context, "cn.dorrivio.vod"));
    }

    @Test
    public void aMissingPackageAnswersZeroOrFalse() {
        // An unknown package gives 0 for the version code and the signature hash, not an
        // exception. An empty name or a null Context counts as not installed.
        assertEquals(0, PackageUtils.getVersionCode(context, "no.such.app"));
        assertEquals(0, PackageUtils.getSignatureHash(context, "no.such.app"));
        assertFalse(PackageUtils.isInstalled(context, "no.such.app"));
        assertFalse(PackageUtils.isInstalled(context, ""));
        assertFalse(PackageUtils.isInstalled(null, "cn.dorrivio.vod"));
    }

    @Test
    public void anUnparsableArchiveYieldsNothing() throws IOException {
        File archive = File.createTempFile("broken", ".apk");
        // Three arbitrary bytes are not a valid archive, so each archive query answers an empty
        // list, null or 0.
        Files.write(archive.toPath(), new byte[]{1, 2, 3});
        String path = archive.getPath();
        assertTrue(PackageUtils.getActivityNames(context, path).isEmpty());
        assertNull(PackageUtils.getArchivePackageName(context, path));
        assertNull(PackageUtils.getArchiveIcon(context, path));
        assertEquals(0, PackageUtils.getArchiveSignatureHash(context, path));
        archive.delete();
    }

    @Test
    public void onlyStringsLongerThan21CharactersAreLong() {
        // The first string has 22 characters and the second 21, so the cut-off lies between them.
        // null is not long.
        assertTrue(PackageUtils.isLongString("1234567890123456789012"));
        assertFalse(PackageUtils.isLongString("123456789012345678901"));
        assertFalse(PackageUtils.isLongString(null));
    }
}
