/*
 * Launches view intents for a local file and for a URL. From Android N on, openFile wraps the file
 * in a FileProvider content URI and grants read access; the provider authority is the package name
 * plus a suffix from CryptoBox.decrypt. Below N, openFile builds the URI by prefixing the raw
 * path. openUrl tries a fixed list of explicit package and class pairs in order, and falls back to
 * an implicit intent if none of them starts.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;

import rxc.internal.operators.CryptoBox;

public class IntentUtils {
    public static void openFile(Activity activity, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent();
            intent.setAction(CryptoBox.decrypt("F955D6CD6E76262A237F1EF828990672E335C16AE8B38CDE5D74F2B17443C45E"));
            // setFlags replaces all flags, so it must come before addFlags.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Needed when starting from outside an activity task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for that authority. The exception is not caught here.
            Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + CryptoBox.decrypt("0AE6A788DFDCDA3D50B9C86353873E07"), new File(fileName));
            intent.setDataAndType(contentUri, CryptoBox.decrypt("F3FA29A454D58C28C4F60B1B8849588F1E9B06B8F047EB523746CF510B852A0C70A2FF0BA54F1049"));
            // startActivity throws ActivityNotFoundException when nothing handles the intent.
            // Neither openFile branch catches it, unlike openUrl.
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setAction(CryptoBox.decrypt("F955D6CD6E76262A237F1EF828990672E335C16AE8B38CDE5D74F2B17443C45E"));
            // Below N no FileProvider or grant flag is used. The URI is a fixed prefix followed by
            // the raw path, with no escaping.
            intent.setDataAndType(Uri.parse(CryptoBox.decrypt("0BB7FC853A506591") + fileName), CryptoBox.decrypt("F3FA29A454D58C28C4F60B1B8849588F1E9B06B8F047EB523746CF510B852A0C70A2FF0BA54F1049"));
            activity.startActivity(intent);
        }
    }

    public static void openUrl(@NonNull Context context, @NonNull String url) {
        boolean opened = false;
        // Each pair is a package name and an activity class name for setClassName. List order sets
        // the priority.
        ArrayList<Pair<String, String>> launch_list = new ArrayList<Pair<String, String>>();
        launch_list.add(new Pair<>(CryptoBox.decrypt("DD2C1288424038527C874A63AB96E4063D0FA5C4142F9205"), CryptoBox.decrypt("DD2C1288424038527C874A63AB96E4063309B4C99DD8B49990E3AE897DCF5565DAEE2E69BFB760F6")));
        launch_list.add(new Pair<>(CryptoBox.decrypt("65B379CBCF5AC43FD2A3BF9F8D4786A9"), CryptoBox.decrypt("65B379CBCF5AC43FFFE8533B838B6BF7D7A1D9F8C0FC6D47514ECDD3C9DA0CE3")));
        launch_list.add(new Pair<>(CryptoBox.decrypt("886194D4CE5867EE342728AF3077B62C"), CryptoBox.decrypt("886194D4CE5867EE456A6C74E6D6715B6B7BC4989EFF3AC239F52C28597A2210")));
        launch_list.add(new Pair<>(CryptoBox.decrypt("412D01ADE25E2754E82CF9AD928BC2537CB65CB45902FFC0"), CryptoBox.decrypt("412D01ADE25E2754E82CF9AD928BC25332393E2D72D087BB4BEFB03036BE5BB0")));
        // Try each listed component in turn; the first one that starts wins
        for (Pair<String, String> pair : launch_list) {
            Intent intent = new Intent();
            intent.setAction(CryptoBox.decrypt("F955D6CD6E76262A237F1EF828990672E335C16AE8B38CDE5D74F2B17443C45E"));
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setClassName makes the intent explicit. A missing or unexported component therefore
            // throws from startActivity, and the catch moves on to the next pair.
            intent.setClassName(pair.first, pair.second);
            try {
                context.startActivity(intent);
            }
            catch (Throwable t) {
                continue;
            }
            // This is reached only when startActivity returned normally.
            opened = true;
            break;
        }
        // None could be started: let the system resolve the intent
        if (!opened) {
            // Without a component, the system picks the handler. Any failure here is swallowed, so
            // openUrl never throws from startActivity; the URL may simply not open.
            Intent intent = new Intent();
            intent.setAction(CryptoBox.decrypt("F955D6CD6E76262A237F1EF828990672E335C16AE8B38CDE5D74F2B17443C45E"));
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            }
            catch (Throwable t) {}
        }
    }

}
