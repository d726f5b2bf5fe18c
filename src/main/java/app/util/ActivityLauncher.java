/*
 * Opens a URI built by putting a decrypted prefix in front of the caller's string and handing it
 * to the context in an Intent, reporting the outcome as a boolean instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import rxc.internal.operators.CryptoBox;

public class ActivityLauncher {

    public static boolean launchUri(final Context context, final String url) {
        final Intent intent = new Intent();
        intent.setData(Uri
                .parse(CryptoBox.decrypt("A0FFA2DBC8E4C73A6B989DD27B86D91AC7C46213955122326DF82D6F5013E959D996ED638D73EE3CEEB431ED574A78ED2379202E1F366B6C7ED4D57E5799C00D51767146A64E78A0950FEB52E4F1D0C19F4F4FAC3DE0D8516C77B2C143F3E65AED4BCB4EEFCDE532CE811E314EE08727")
                        + url));
        // Any exception from startActivity, such as no activity matching the data, is swallowed
        // and turned into false.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

}
