/*
 * WebViewClient for WebDialog2 that chooses how a navigation is handled by its URL prefix.
 */
package app.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import rxc.internal.operators.CryptoBox;

class UrlFilterClient2 extends WebViewClient {
    final WebDialog2 dialog;
    UrlFilterClient2(WebDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only URLs with the matching prefix go through the default handling
        if (url.startsWith(CryptoBox.decrypt("0C0285679C042A08"))) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        // Returning false lets the WebView load the URL itself.
        return false;
    }
}
