/*
 * Watches a WebView for PurchaseOmniFragment's omni payment flow. When a page finishes loading, it
 * posts a FragmentActionRunnable with code 20 for the fragment to the handler. When w5.n_2.y
 * accepts a request URL against the fragment's omniPaymentUrl, it posts a runnable with code 21
 * for the view and shows the loadingSheet as non-cancelable. It then starts an
 * OmniInquiryContinuation with the URL's last path segment and answers that request with an empty
 * text/plain body, so the WebView never loads the real response. Every other request gets the
 * default WebViewClient handling.
 */
package app.purchase;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.p_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.P_2;

import C4.AlertHelper;

import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment;

import java.io.ByteArrayInputStream;
import kotlin.text.Charsets;

public final class PurchaseOmniWebClient extends WebViewClient {
    /**
     * Work is posted to this handler because WebView calls shouldInterceptRequest on a background
     * thread, not the UI thread.
     */
    public final Handler handler;
    public final PurchaseOmniFragment fragment;

    public PurchaseOmniWebClient(Handler handler, PurchaseOmniFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        p5.g.f("view", view);
        p5.g.f("url", url);
        A.FragmentActionRunnable fragmentTask = new A.FragmentActionRunnable(20, this.fragment);
        this.handler.post(fragmentTask);
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request != null) {
            Uri url = request.getUrl();
            String uri = url != null ? url.toString() : null;
            if (uri != null) {
                PurchaseOmniFragment purchaseOmniFragment = this.fragment;
                // String.valueOf turns a null omniPaymentUrl into the text "null", so the
                // comparison still runs instead of throwing.
                if (w5.n_2.y(uri, String.valueOf(purchaseOmniFragment.omniPaymentUrl))) {
                    A.FragmentActionRunnable viewTask = new A.FragmentActionRunnable(21, view);
                    Handler handler = this.handler;
                    handler.post(viewTask);
                    // getLastPathSegment returns null for a URL with no path, which String.valueOf
                    // turns into the text "null" passed to the inquiry.
                    String pathSegment = String.valueOf(request.getUrl().getLastPathSegment());
                    AlertHelper sheet = purchaseOmniFragment.loadingSheet;
                    // The sheet is prepared and shown only if it exists and m() returns false; the
                    // inquiry below starts either way.
                    if (sheet != null && !sheet.m()) {
                        AlertHelper alertHelper = purchaseOmniFragment.loadingSheet;
                        if (alertHelper != null) {
                            alertHelper.prepare();
                        }
                        p_2 dialogFragment = purchaseOmniFragment.loadingSheet;
                        if (dialogFragment != null) {
                            // setCancelable(false) is applied to the sheet and, when S0 holds a
                            // Dialog, to that Dialog too.
                            dialogFragment.setCancelable(false);
                            Dialog dialog = dialogFragment.S0;
                            if (dialog != null) {
                                dialog.setCancelable(false);
                            }
                        }
                        p_2 shownSheet = purchaseOmniFragment.loadingSheet;
                        if (shownSheet != null) {
                            shownSheet.T(purchaseOmniFragment.requireActivity().getSupportFragmentManager(), "sheet_loading");
                        }
                    }
                    // OmniInquiryContinuation receives the fragment and the path segment and is
                    // handed to y5.v_2.g with P_2.g(purchaseOmniFragment).
                    y5.v_2.g(P_2.g(purchaseOmniFragment), null, new OmniInquiryContinuation(purchaseOmniFragment, pathSegment, null), 3);
                    // answer the intercepted request with an empty body
                    byte[] bytes = "".getBytes(Charsets.UTF_8);
                    p5.g.e("getBytes(...)", bytes);
                    return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(bytes));
                }
                // Non-matching URLs, null URLs and null requests all fall through to the default
                // WebViewClient behavior.
                return super.shouldInterceptRequest(view, request);
            }
            return super.shouldInterceptRequest(view, request);
        }
        return super.shouldInterceptRequest(view, request);
    }
}
