/*
 * Shows the FAQ in a WebView by loading a bundled HTML page and passing it an encoded API address
 * as its "base" query value. t inflates the layout and gives the toolbar the activity. E then
 * configures the WebView, connects the toolbar back button and the system back press to it, and
 * loads the page. The address comes from the activity's SharedViewModel through getConfig.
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

public final class FaqFragment extends BaseFragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    /** @throws UnsupportedEncodingException */
    @Override
    public final void E(View view) {
        // The try covers the whole body so that the checked exception URLEncoder.encode can throw
        // still leaves E without a throws clause.
        try {
            NullChecks.checkNotNullParameter("view", view);
            WebView webView = view.findViewById(R.id.purchase_webView);
            webView.setWebChromeClient(new WebChromeClient());
            CpToolbar header = (CpToolbar) view.findViewById(R.id.cpToolbar);
            ImageButton backButton = (ImageButton) header.findViewById(R.id.btn_back);
            backButton.setOnClickListener(new BackClickListener(webView, 0));
            WebSettings settings = webView.getSettings();
            settings.setUseWideViewPort(true);
            settings.setAllowContentAccess(true);
            settings.setAllowFileAccess(true);
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            BackPressedCallback backPressedCallback = new BackPressedCallback(webView, this, 1);
            // Registered against this fragment's view lifecycle, so the callback is removed when
            // the view is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
            String purchaseBase = "file:///android_asset/page/faq.html?base=";
            String baseUrl = getConfig().baseUrl;
            // baseUrl is joined to "api/faq" with no separator, so it must end in a slash. For
            // example, a/b/ gives a/b/api/faq, which encodes to a%2Fb%2Fapi%2Ffaq.
            String purchase_web = UrlHelper.buildUrl(purchaseBase, URLEncoder.encode(baseUrl + "api/faq", "UTF-8"));
            webView.setWebViewClient(new ContractWebViewClient(this, 0));
            webView.loadUrl(purchase_web);
        } catch (Throwable error) {
            // The original Throwable is rethrown unwrapped.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        // If the toolbar is missing, the view is still returned, just without the activity set.
        View view = inflater.inflate(R.layout.new_fragment_faq, container, false);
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
     * The cast to T is unchecked, so the exception is thrown as it is. The RuntimeException return
     * type lets callers write throw, so their code still type-checks.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    /** The activity's SharedViewModel, as this page names it (its base URL). */
    public final SharedViewModel getConfig() {
        // getSharedViewModel is read again on each call.
        return getSharedViewModel();
    }
}
