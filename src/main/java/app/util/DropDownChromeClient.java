/*
 * WebChromeClient that keeps a reference to its WebDialog2 and overrides no callbacks.
 */
package app.util;

import android.webkit.WebChromeClient;

class DropDownChromeClient extends WebChromeClient {
    final WebDialog2 dialog;

    DropDownChromeClient(WebDialog2 dialog) {
        this.dialog = dialog;
    }
}
