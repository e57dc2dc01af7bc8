/*
 * Displays either a web address or one local image inside a WebView, choosing by two strings in
 * MainViewModel.dataHolder. A non-empty webViewURL wins and is loaded directly, with DOM storage
 * and database support switched on. Only when it is empty is a non-empty webViewImagePath wrapped
 * in a small HTML page. When both strings are empty the view stays blank.
 */
package de.solvitix;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewActivity extends BaseActivity {

    private final String TAG = "WebViewActivity";
    WebView webView = null;
    String newhtml_code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showwebview);
        getSupportActionBar().hide();

        webView = findViewById(R.id.webview);
        webView.clearCache(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        if (MainViewModel.dataHolder.webViewURL.length() > 0) {
            final WebSettings settings = webView.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            Log.d(TAG, "webview with path " + MainViewModel.dataHolder.webViewURL);
            webView.loadUrl(MainViewModel.dataHolder.webViewURL);
        } else {
            if (MainViewModel.dataHolder.webViewImagePath.length() > 0) {
                String html;
                html = "<html><head></head><body> <img src=\"file://"+ MainViewModel.dataHolder.webViewImagePath +"\"> </body></html>";
                webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");

            }
        }
    }
}
