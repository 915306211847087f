/*
 * Only renames webview.BackPressedCallback: all three constructor arguments go straight to it, so
 * the behaviour lives there.
 */
package web;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import webview.BackPressedCallback;

/**
 * webview.BackPressedCallback under the name WebViewFragment uses (one class, two names).
 */
public final class WebBackCallback extends BackPressedCallback {
    public WebBackCallback(WebView webView, Fragment fragment, int kind) {
        super(webView, fragment, kind);
    }
}
