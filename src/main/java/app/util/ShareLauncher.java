package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import rxc.internal.operators.CryptoBox;

public class ShareLauncher {

    private static final String TAG = "Share2";

    /**
     * When true, launch() wraps the built intent with Intent.createChooser using chooserTitle.
     */
    private boolean chooser;
    private Activity activity;
    private Uri uri;
    private String mimeType;
    private String chooserTitle;
    private String text;
    private String packageName;
    private String className;
    /**
     * A value of -1 means start without a result; any other value, zero and negatives included,
     * goes to startActivityForResult.
     */
    private int requestCode;

    /**
     * Copies every field from the request without checking any of them; validate() does the checks
     * once launch() runs.
     */
    ShareLauncher(@NonNull DownloadRequest request) {
        this.activity = request.activity;
        this.mimeType = request.mimeType;
        this.chooserTitle = request.chooserTitle;
        this.uri = request.uri;
        this.text = request.text;
        this.packageName = request.packageName;
        this.className = request.className;
        this.requestCode = request.requestCode;
        this.chooser = request.chooser;
    }

    public void launch() {
        if (!validate()) {
            return;
        }

        Intent intent = buildIntent();
        if (intent == null) {
            Log.e(CryptoBox.decrypt("E75DD5C254F92DF0"), CryptoBox.decrypt("229DD51A81E5399E4684D78E21ABC91E5570999928FAE63D"));
            return;
        }

        // The empty title is stored back into the field, so a later launch() on the same object
        // also sees an empty string instead of null.
        if (chooserTitle == null) {
            chooserTitle = "";
        }
        if (chooser) {
            intent = Intent.createChooser(intent, chooserTitle);
        }
        PackageManager packageManager = activity.getPackageManager();
        // resolveActivity returns null when no activity matches, and launch() then returns without
        // logging, unlike its other failure paths.
        if (intent.resolveActivity(packageManager) != null) {
            try {
                if (requestCode != -1) {
                    // A result is cancelled at once for an activity started in a new task.
                    intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                // Any exception thrown while starting the activity is logged with its stack trace
                // and then swallowed.
                Log.e(CryptoBox.decrypt("E75DD5C254F92DF0"), Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Builds the base intent with a decrypted action, the new-task flag and a decrypted category,
     * then fills in type and payload by MIME type; it returns null for a type it does not handle,
     * and launch() treats that as failure.
     */
    private Intent buildIntent() {
        Intent intent = new Intent();
        intent.setAction(CryptoBox.decrypt("F955D6CD6E76262A237F1EF828990672CC883835ACD83E891AD3799AF97A67F7"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.addCategory(CryptoBox.decrypt("F955D6CD6E76262AB0BB177417B0F4E900F4BCBADC2A72B1B7A2E3CAD4CD7331"));
        // A target is pinned only when both names are non-empty; with only packageName set, for
        // example, the intent stays implicit.
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
            intent.setComponent(new ComponentName(packageName, className));
        }

        if (mimeType.equals(CryptoBox.decrypt("A83504E0C4D94844A73DAD92F0AFB5AC"))) {
            // In the text branch the uri field is ignored, and the text goes in under a decrypted
            // extra key.
            intent.putExtra(CryptoBox.decrypt("F955D6CD6E76262AB26C4420649E06138D234D81DABAF7CA0E9BC9667A4A532D"), text);
            intent.setType(CryptoBox.decrypt("A83504E0C4D94844A73DAD92F0AFB5AC"));
        } else if (mimeType.equals("image/*")
                || mimeType.equals("audio/*")
                || mimeType.equals("video/*")
                || mimeType.equals("*/*")) {
            intent.setAction(CryptoBox.decrypt("F955D6CD6E76262A237F1EF828990672CC883835ACD83E891AD3799AF97A67F7"));
            intent.addCategory(CryptoBox.decrypt("F955D6CD6E76262AB0BB177417B0F4E900F4BCBADC2A72B1B7A2E3CAD4CD7331"));
            intent.setType(mimeType);
            // uri is non-null here, since validate() rejects a null uri for every type other than
            // the decrypted text type.
            intent.putExtra(CryptoBox.decrypt("F955D6CD6E76262AB26C4420649E0613BEB077357DFB74DE735C91ED866341DA"), uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Log.d(CryptoBox.decrypt("E75DD5C254F92DF0"), CryptoBox.decrypt("07EE038BE9C8EC4CD3423055BA1B08E0") + uri.toString());

            // On API 19 and below, grant read access to every app that can handle the intent
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                PackageManager packageManager = activity.getPackageManager();
                // MATCH_DEFAULT_ONLY limits the list to activities that accept the default
                // category, and the package of each listed activity gets its own read grant for
                // uri.
                List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
        } else {
            // Reached for every type that equals neither the decrypted text type nor any of the
            // four wildcard strings; the null return makes launch() log and stop.
            Log.e(CryptoBox.decrypt("E75DD5C254F92DF0"), mimeType + CryptoBox.decrypt("1317766E6259E83043CC11EA7F7C86D26DA99304E36C2D76A41C7238BE3CE1A1"));
            intent = null;
        }

        return intent;
    }

    /**
     * Checks run in order and stop at the first failure, each logging before returning false:
     * activity first, then mimeType, then whichever payload the type needs. For example, a
     * non-text type with a null uri fails even if text is set, and a non-null uri with an
     * unsupported type passes here but is then rejected by buildIntent().
     */
    private boolean validate() {
        if (activity == null) {
            Log.e(CryptoBox.decrypt("E75DD5C254F92DF0"), CryptoBox.decrypt("97745B701803821F4B0400CEF14AEAB87126529B8EEF34F4"));
            return false;
        }

        if (TextUtils.isEmpty(mimeType)) {
            Log.e(CryptoBox.decrypt("E75DD5C254F92DF0"), CryptoBox.decrypt("6F26F074A06EF9E94BCF9D07875834B24D4683BEE4F9844132FDA71B26DB0884"));
            return false;
        }

        if (CryptoBox.decrypt("A83504E0C4D94844A73DAD92F0AFB5AC").equals(mimeType)) {
            if (TextUtils.isEmpty(text)) {
                Log.e(CryptoBox.decrypt("E75DD5C254F92DF0"), CryptoBox.decrypt("C17BA30A1506D2F771E950BAF7DB22435950753DEFBB95005CA33C38C890BE87"));
                return false;
            }
        } else {
            if (uri == null) {
                Log.e(CryptoBox.decrypt("E75DD5C254F92DF0"), CryptoBox.decrypt("E4F3FAB5B9F5BE722F26141E2BD655F443D6D05E514C489A114C45BA70CC1673"));
                return false;
            }
        }
        return true;
    }

}
