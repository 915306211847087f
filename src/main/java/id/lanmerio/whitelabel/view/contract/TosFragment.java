/*
 * Shows the terms of service in a WebView by loading a bundled HTML page and passing it an encoded
 * API address as its "base" query value. t inflates the layout and gives the toolbar the activity.
 * E then configures the WebView, connects the toolbar back button and the system back press to it,
 * and loads the page. The address comes from the activity's SharedViewModel through getConfig.
 * rethrowUnchecked lets E pass checked exceptions on unchanged even though it cannot declare them.
 */
package id.lanmerio.whitelabel.view.contract;

import C4.BaseFragment;

import contract.BackClickListener;
import contract.ContractWebViewClient;

import runtime.NullChecks;

import url.UrlHelper;

import webview.BackPressedCallback;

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

import java.net.URLEncoder;

import app.coroutines.SharedViewModel;

public final class TosFragment extends BaseFragment {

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
        // The try exists only so that the checked exception from URLEncoder.encode can leave E,
        // which declares no throws clause.
        try {
            NullChecks.checkNotNullParameter("view", view);
            WebView webView = view.findViewById(R.id.purchase_webView);
            webView.setWebChromeClient(new WebChromeClient());
            CpToolbar header = (CpToolbar) view.findViewById(R.id.cpToolbar);
            ImageButton backButton = (ImageButton) header.findViewById(R.id.btn_back);
            backButton.setOnClickListener(new BackClickListener(webView, 2));
            WebSettings settings = webView.getSettings();
            settings.setUseWideViewPort(true);
            settings.setAllowContentAccess(true);
            settings.setAllowFileAccess(true);
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            BackPressedCallback backPressedCallback = new BackPressedCallback(webView, this, 3);
            // The callback is bound to the view's lifecycle owner, so it is removed when the view
            // goes away and not when the fragment does.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
            String purchaseBase = "file:///android_asset/page/tos.html?base=";
            String baseUrl = getConfig().baseUrl;
            // baseUrl needs a trailing slash because "api/tos" is appended directly. For example,
            // a/b/ gives a/b/api/tos, which encodes to a%2Fb%2Fapi%2Ftos before being passed as
            // the page's "base" value.
            String purchase_web = UrlHelper.buildUrl(purchaseBase, URLEncoder.encode(baseUrl + "api/tos", "UTF-8"));
            webView.setWebViewClient(new ContractWebViewClient(this, 1));
            webView.loadUrl(purchase_web);
        } catch (Throwable error) {
            // Any Throwable is rethrown as it is, without being wrapped.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        // If the toolbar is missing, the view is still returned, just without the activity set.
        View view = inflater.inflate(R.layout.new_fragment_tos, container, false);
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

    /**
     * The unchecked cast to T lets a checked exception be thrown without being declared. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    /** The activity's SharedViewModel, as this page names it (its base URL). */
    public final SharedViewModel getConfig() {
        // getSharedViewModel is read again on each call, and E reads its baseUrl from it.
        return getSharedViewModel();
    }
}
