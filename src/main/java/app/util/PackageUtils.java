/*
 * Reads metadata through PackageManager for three kinds of target: the running app by its own
 * package name, another installed package, or an APK file parsed with getPackageArchiveInfo. Most
 * failures become defaults such as an empty list, null, an empty string or 0. The exact fallback
 * differs per method and is noted at each one.
 */
package app.util;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rxc.internal.operators.CryptoBox;

public class PackageUtils {

	/**
	 * Returns an empty list when parsing fails or no activities are declared.
	 */
	public static List<String> getActivityNames(Context context, String apkFilePath) {
		List<String> names = new ArrayList<>();
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
			// getPackageArchiveInfo returns null for a file it cannot parse, and activities is
			// null when none are declared. The NullPointerException in either case lands in the
			// catch, which leaves the list empty.
			for (ActivityInfo info : packageInfo.activities) {
				names.add(info.name);
			}
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
		return names;
	}

	public static List<String> getRequestedPermissions(Context context) {
		List<String> permissions = new ArrayList<>();
		try {
			PackageManager packageManager = context.getPackageManager();
			// requestedPermissions is null when the manifest requests none. Arrays.asList then
			// throws, and the catch returns the empty list.
			permissions.addAll(Arrays.asList(packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions));
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
		return permissions;
	}

	public static Drawable getArchiveIcon(Context context, String apkFilePath) {
		PackageManager pm = context.getPackageManager();
		PackageInfo info = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
		if (info != null) {
			ApplicationInfo appInfo = info.applicationInfo;

			// Setting both source paths on the parsed ApplicationInfo points resource loading at
			// the APK file, so loadIcon can read the icon from an uninstalled archive.
			appInfo.sourceDir = apkFilePath;
			appInfo.publicSourceDir = apkFilePath;
			try {
				// Only OutOfMemoryError is caught here. That case and an unparsable file both end
				// in a null return.
				return appInfo.loadIcon(pm);
			} catch (OutOfMemoryError e) {
				Log.e(CryptoBox.decrypt("F20C81F0B487BB073A32F48C9906B9F5"), e.toString());
			}
		}
		return null;
	}

	public static Drawable getAppIcon(Context context) {
		Drawable icon = null;
		PackageManager pm = context.getPackageManager();

		try {
			// GET_ACTIVITIES fetches activity data that this method never reads; only
			// applicationInfo is used.
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				ApplicationInfo appInfo = pi.applicationInfo;
				try {
					icon = appInfo.loadIcon(pm);
				} catch (OutOfMemoryError e) {
					Log.e(CryptoBox.decrypt("F20C81F0B487BB073A32F48C9906B9F5"), e.toString());
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return icon;
	}

	public static String getAppName(Context context) {
		String appName = null;
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (packageInfo != null) {
				ApplicationInfo appInfo = packageInfo.applicationInfo;
				try {
					// loadLabel falls back to the package name when no label is set. appName
					// therefore stays null only on the caught failures.
					appName = appInfo.loadLabel(packageManager).toString();
				} catch (OutOfMemoryError e) {
					Log.e(CryptoBox.decrypt("F20C81F0B487BB073A32F48C9906B9F5"), e.toString());
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return appName;
	}

	public static String getVersionName(Context context) {
		PackageManager pMngr = context.getPackageManager();
		try {
			PackageInfo pInfo = pMngr.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			// Returns the manifest versionName, which can itself be null. The empty string comes
			// only from NameNotFoundException.
			return pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}

	public static int getVersionCode(Context context, String pkgName) {
		PackageManager pMngr = context.getPackageManager();
		try {
			PackageInfo pInfo = pMngr.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
			// A result of 0 stands for a package that is not installed, since that is the only
			// path to 0.
			return pInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static int getArchiveVersionCode(Context context, File apkfile) {
		PackageManager pMngr = context.getPackageManager();
		PackageInfo pInfo = pMngr.getPackageArchiveInfo(apkfile.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
		// The caller must pass a parsable APK, because the parse result is used without a null
		// check.
		return pInfo.versionCode;
	}

	public static int getVersionCode(Context context) {
		return getVersionCode(context, context.getPackageName());
	}

	public static boolean isInstalled(Context context, String packageName) {
		if (context == null || TextUtils.isEmpty(packageName)) {
			return false;
		}

		PackageInfo packageInfo = null;
		try {
			// Any non-null PackageInfo counts as installed. The GET_CONFIGURATIONS flag only
			// selects the extra detail fetched and has no part in the test.
			packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
		} catch (PackageManager.NameNotFoundException nameNotFoundException) {
		}

		return packageInfo != null;
	}

	public static int getSignatureHash(Context context, String pkgName) {
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
			// Hashes only the first signature with Signature.hashCode, which is derived from the
			// signature bytes. 0 means the package was not found.
			return pi.signatures[0].hashCode();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static String getArchivePackageName(Context context, String apkFilePath) {
		PackageManager pm = context.getPackageManager();
		PackageInfo info = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
		String packageName = null;
		// A file that cannot be parsed leaves packageName null.
		if (info != null) {
			ApplicationInfo appInfo = info.applicationInfo;
			appInfo.sourceDir = apkFilePath;
			appInfo.publicSourceDir = apkFilePath;
			packageName = appInfo.packageName;
		}
		return packageName;
	}

	public static int getArchiveSignatureHash(Context context, String apkFilePath) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo info = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_SIGNATURES);
			// The broad Exception catch also turns a null parse result or an empty signature array
			// into 0.
			return info.signatures[0].hashCode();
		} catch (Exception e) {
			return 0;
		}
	}


	public static String getVersionInfo(Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			// Concatenates versionName, a separator, versionCode and a suffix. A null versionName
			// shows up as the text null.
			return pi.versionName + CryptoBox.decrypt("D328DDDF60061D3F") + pi.versionCode + CryptoBox.decrypt("A7F185B65733FA1C");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}

	public static boolean isLongString(String keyHash) {
		// True only for a non-empty string longer than 21 characters. A 22-character string
		// passes, a 21-character one returns false, and an empty string fails the notEmpty check.
		if (CollectionUtils2.notEmpty(keyHash) && keyHash.length() > 21) {
			return true;
		}
		return false;
	}
}
