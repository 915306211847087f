/*
 * Keeps every navigation in the one web view. It loads the address itself and returns true so the
 * view does not load it a second time.
 */
package contract;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of the privacy page: every page the policy links to opens in the same view.
 */
public final class PrivacyWebViewClient extends WebViewClient {
    public final WebView webView;

    public PrivacyWebViewClient(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        this.webView.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The string form serves older platform versions that never call the request form.
        this.webView.loadUrl(url);
        return true;
    }
}
