/*
 * Shows the privacy page in a WebView loaded from a remote address built from a string resource. t
 * inflates the layout and gives the toolbar the activity. E configures the WebView, connects the
 * toolbar back button and the system back press to it, and loads the page. Unlike the FAQ and
 * terms screens, E throws no checked exception, so it has no try block.
 */
package id.lanmerio.whitelabel.view.contract;

import C4.BaseFragment;

import contract.BackClickListener;
import contract.PrivacyWebViewClient;

import runtime.NullChecks;

import webview.BackPressedCallback;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;

public final class PrivacyFragment extends BaseFragment {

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
    public final void E(View view) {
        NullChecks.checkNotNullParameter("view", view);
        WebView webView = view.findViewById(R.id.purchase_webView);
        webView.setWebChromeClient(new WebChromeClient());
        CpToolbar header = (CpToolbar) view.findViewById(R.id.cpToolbar);
        ImageButton backButton = (ImageButton) header.findViewById(R.id.btn_back);
        // BackClickListener receives the WebView and the int 1, which is different from the values
        // used by the FAQ (0) and terms (2) screens.
        backButton.setOnClickListener(new BackClickListener(webView, 1));
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        BackPressedCallback backPressedCallback = new BackPressedCallback(webView, this, 2);
        // Tying the callback to the view lifecycle drops it when the view is destroyed, so it
        // never refers to a WebView that no longer exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        // PrivacyWebViewClient receives the WebView itself rather than the fragment.
        webView.setWebViewClient(new PrivacyWebViewClient(webView));
        String baseUrl = getString(R.string.id_privacy_web);
        NullChecks.checkNotNullExpressionValue("getString(...)", baseUrl);
        // The two replacements remove every occurrence of "sp" and "dev-", not only a prefix. For
        // example, dev-spabc becomes abc.
        baseUrl = StringsKt.replace(baseUrl, "sp", "", false);
        baseUrl = StringsKt.replace(baseUrl, "dev-", "", false);
        // The cleaned resource value is used as the path after a fixed host.
        webView.loadUrl("https://privacy.vendor.example/" + baseUrl);
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        View view = inflater.inflate(R.layout.new_fragment_privacy, container, false);
        if (view != null) {
            CpToolbar cpToolbar = view.findViewById(R.id.cpToolbar);
            if (cpToolbar != null) {
                cpToolbar.setActivity(requireActivity());
                return view;
            }
        } else {
            view = null;
        }

        return view;
    }
}
