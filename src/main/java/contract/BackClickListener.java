/*
 * Works through the web view's history before the activity's. A click with history calls goBack
 * and stops there. Otherwise it finds the hosting activity from the view's context and presses
 * back on it.
 */
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.webkit.WebView;

/**
 * The back button in the toolbar of the FAQ (kind 0), privacy (1) and terms (2) pages: goes back in
 * the page's own history first; with none left it goes back in the activity, like the back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final WebView webView;
    public final int kind;

    public BackClickListener(WebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        Context context = this.webView.getContext();
        // The view's context may be a wrapper, such as a themed one, around the activity.
        // Unwrapping stops at the first Activity or at a context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no activity is found, the click does nothing.
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }
}
