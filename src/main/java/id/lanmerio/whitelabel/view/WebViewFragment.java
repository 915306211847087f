/*
 * Fragment that shows a page bundled in the app's assets inside a WebView. t inflates the layout.
 * E then configures the WebView, sends back presses to a WebBackCallback tied to the view's
 * lifecycle, loads the page and gives the fab_print button a listener that holds the same WebView.
 */
package id.lanmerio.whitelabel.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.y_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.banner.adapter.DispatchClickListener;

import runtime.Checks;

import web.WebBackCallback;

import id.lanmerio.whitelabel.R;

public final class WebViewFragment extends y_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        return inflater.inflate(R.layout.fragment_web_view, container, false);
    }

    @Override
    public final void E(View view) {
        Checks.checkNotNullParameter("view", view);
        // The cast assumes fragment_web_view holds a WebView with id webView; if that view is
        // missing, the next line fails with a NullPointerException.
        final WebView webView = (WebView) view.findViewById(R.id.webView);
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        // Wide viewport lets the page's viewport meta tag set the layout width.
        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        // JavaScript, DOM storage and database storage are on so the page's scripts can run and
        // keep data.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        WebBackCallback webBackCallback = new WebBackCallback(webView, this, 0);
        // Registered with this fragment's view as lifecycle owner, so the callback is removed when
        // the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), webBackCallback);
        webView.loadUrl("file:///android_asset/page/index.html");
        ((FloatingActionButton) view.findViewById(R.id.fab_print)).setOnClickListener(new DispatchClickListener(this, 7, webView));
    }
}
