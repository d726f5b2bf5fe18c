package app.util;

import android.content.DialogInterface;

/**
 * Releases the dialog's WebView once the dialog is dismissed.
 */
class WebDismissListener implements DialogInterface.OnDismissListener {
    final WebDialog2 dialog;

    WebDismissListener(WebDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // A destroyed WebView must not be used again, so it cannot be shown once more after
        // dismissal.
        dialog.webView.destroy();
    }
}
