/*
 * Puts a string on the system clipboard, using the context from App.getContext. From Honeycomb on
 * it uses the ClipData-based ClipboardManager; below that it uses the older text-only
 * android.text.ClipboardManager.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import com.cloudinject.feature.App;

import rxc.internal.operators.CryptoBox;

public class ClipboardUtils {
    @SuppressLint(value={"NewApi"})
    public static void copyToClipboard(String string) {
        Context context = App.getContext();
        // Both branches look up the same service name. Only the cast and the setter differ.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ((ClipboardManager)context.getSystemService(CryptoBox.decrypt("2DE9081F7D1FE6F61DD4DF4DBBC0D714"))).setPrimaryClip(ClipData.newPlainText(CryptoBox.decrypt("44F62FDFFBFD24BE"), string));
        } else {
            ((android.text.ClipboardManager)context.getSystemService(CryptoBox.decrypt("2DE9081F7D1FE6F61DD4DF4DBBC0D714"))).setText(string);
        }
    }
}
