/*
 * The callback consumes each press itself while it can step back in the page. Once it cannot, it
 * disables and removes itself before re-dispatching the press. That way the replayed press reaches
 * the next callback or the activity's default instead of coming back here.
 */
package webview;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/**
 * The back key on a page shown in a WebView: index page (kind 0), FAQ (1), privacy (2) and terms
 * (3). It goes back in the page's history first; with none left (or once the fragment is gone) it
 * steps aside and hands the key on to the activity (the previous screen, or the activity closes).
 */
public class BackPressedCallback extends OnBackPressedCallback {
    public final WebView webView;
    public final Fragment fragment;
    public final int kind;

    public BackPressedCallback(WebView webView, Fragment fragment, int kind) {
        // Starts enabled, so it intercepts presses as soon as it is registered.
        super(true);
        this.webView = webView;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // isAdded is checked first, so a detached fragment's WebView is never asked to go back.
        if (this.fragment.isAdded() && this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        // Registered with the activity as owner, it would otherwise keep the key after this page.
        setEnabled(false);
        remove();
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
