/*
 * A ButtonDialog2 whose content is a WebView that renders an HTML string passed to the
 * constructor. initWebView creates the WebView with JavaScript and multiple windows enabled. It
 * then attaches the URL client, chrome client and dismiss listener, loads the HTML and sets the
 * WebView as the dialog view.
 */
package app.util;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import rxc.internal.operators.CryptoBox;

public class WebDialog2 extends ButtonDialog2{
    WebView webView;
    Context mContext;
    private String html;
    public WebDialog2(Context context, String html) {
        super(context);
        mContext = context;
        this.html = html;
        initWebView();
    }

    public void initWebView(){
        webView = new WebView(mContext);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webView.setWebViewClient(new UrlFilterClient2(this));
        webView.setWebChromeClient(new DropDownChromeClient(this));
        setOnDismissListener(new WebDismissListener(this));
        // loadData takes the markup itself rather than a URL; the mime type and encoding arguments
        // come from CryptoBox.decrypt.
        webView.loadData(html, CryptoBox.decrypt("A790F71AB57DD5C2DE1326DCDC5471F9"), CryptoBox.decrypt("20CDEC9616F5F551"));
        // Set during construction, because AlertDialog installs its view only when it is first
        // shown.
        setView(webView);
    }

    @Override
    public void setMessage(String message) {

    }
}
