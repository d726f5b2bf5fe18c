/*
 * Reports locale and build details and produces a device id. getDeviceId first returns any value
 * ConfigPrefs already holds, then tries a Settings.System string, and last returns a random UUID
 * passed through ConfigPrefs.encode.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.cloudinject.feature.ann.Dex2C;

import java.util.Locale;
import java.util.UUID;

import rxc.internal.operators.CryptoBox;

@Dex2C
public class DeviceUtils {

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public static Locale[] getAvailableLocales() {
		return Locale.getAvailableLocales();
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getBrand() {
		return Build.BRAND;
	}

	@SuppressLint("MissingPermission")
	public static String getDeviceId(Context context) {
		String prefs_imei = "";
		String imei = "";
		// Any Throwable from ConfigPrefs or the settings lookup is swallowed. That leaves imei
		// empty, so the fallback below runs.
		try {
			prefs_imei = ConfigPrefs.getImei();
			if (CollectionUtils2.notEmpty(prefs_imei)) {
				return prefs_imei;
			}

			imei = Settings.System.getString(context.getContentResolver(), CryptoBox.decrypt("28D7F4F0938ED7088292ADB7DD3F6BCA"));
		} catch (Throwable ignored) {
		}
		// Fall back to the stored value, or a fresh random id when none is stored
		if (CollectionUtils2.isEmpty(imei)) {
			if (CollectionUtils2.isEmpty(ConfigPrefs.getImei())) {
				// This method keeps no copy of the generated UUID, so whether the id persists
				// between calls depends on ConfigPrefs.encode.
				return ConfigPrefs.encode(UUID.randomUUID().toString());
			}
			// This line runs when the first getImei call threw but this second read returns a
			// value.
			return ConfigPrefs.getImei();
		}
		return imei;
	}
}
