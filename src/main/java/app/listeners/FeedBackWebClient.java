package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens the links of the page in the same WebView, so the user stays on the screen and back steps
 * through them.
 */
public final class FeedBackWebClient extends WebViewClient {
    public final WebView webView;

    public FeedBackWebClient(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.webView.loadUrl(url);
        return true;
    }
}
