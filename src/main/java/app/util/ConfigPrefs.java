package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cloudinject.feature.App;

/**
 * The app's stored settings: the device id that DeviceUtils hands out.
 */
public class ConfigPrefs {
    private static final String KEY_IMEI = "imei";

    private static SharedPreferences prefs() {
        // A private file named "config", shared by every method here.
        return App.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * The stored device id, "" when none is stored.
     */
    public static String getImei() {
        return prefs().getString(KEY_IMEI, "");
    }

    /**
     * Stores id as the device id and returns it.
     */
    public static String encode(String id) {
        // apply writes to disk in the background, but the new value is readable at once, so
        // getImei right after returns id.
        prefs().edit().putString(KEY_IMEI, id).apply();
        return id;
    }
}
