/*
 * Decides for each navigation whether the web view or another app handles it. The request callback
 * and the string callback both lead to openOutside. When it returns true, the view skips its own
 * load.
 */
package contract;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Web client of the bundled FAQ (kind 0) and terms (kind 1) pages: the bundled page and its data
 * stay in the view; a link to a web or other address opens in the app that handles it.
 */
public final class ContractWebViewClient extends WebViewClient {
    public final Fragment fragment;
    public final int kind;

    public ContractWebViewClient(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openOutside(request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openOutside(Uri.parse(url));
    }

    private boolean openOutside(Uri uri) {
        // A file link stays in the view. So does any link while the fragment is not added, because
        // startActivity needs an attached fragment.
        if ("file".equals(uri.getScheme()) || !this.fragment.isAdded()) {
            return false;
        }
        try {
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
