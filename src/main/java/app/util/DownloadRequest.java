/*
 * Mutable builder whose setters each return this, so calls chain. build() passes the builder
 * itself to ShareLauncher. Fields that are never set stay null or false, and requestCode stays -1.
 */
package app.util;

import android.app.Activity;
import android.net.Uri;

/**
 * What a share needs; build() hands it to a new ShareLauncher.
 */
public class DownloadRequest {
    /**
     * The fields are package-private, so other app.util classes such as ShareLauncher can read
     * them.
     */
    Activity activity;
    String mimeType;
    String chooserTitle;
    Uri uri;
    String text;
    String packageName;
    String className;
    /**
     * -1 for no result wanted.
     */
    int requestCode = -1;
    boolean chooser;

    public DownloadRequest(Activity activity) {
        this.activity = activity;
    }

    public DownloadRequest setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public DownloadRequest setChooserTitle(String chooserTitle) {
        this.chooserTitle = chooserTitle;
        return this;
    }

    public DownloadRequest setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public DownloadRequest setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Sets both halves of the explicit target together; passing nulls clears both.
     */
    public DownloadRequest setComponent(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
        return this;
    }

    public DownloadRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public DownloadRequest setChooser(boolean chooser) {
        this.chooser = chooser;
        return this;
    }

    public ShareLauncher build() {
        // Each call makes a new ShareLauncher over this same request.
        return new ShareLauncher(this);
    }
}
