/*
 * Runs the package-data purchase as a web page inside a WebView. s() reads the title, page URL and
 * payment URL from the arguments and makes sure the payment URL ends with "/". It also creates the
 * payment and loading sheets, derives the theme colour as hex strings, and loads the account from
 * the shared user info JSON or from a default account. E() sets the toolbar title, configures the
 * WebView and installs PurchaseOmniWebClient with a main-thread Handler before loading the page.
 * That client and the payment sheet's OmniSheetCallback both receive this fragment.
 */
package id.lanmerio.whitelabel.view.purchase;

import A.Lazy;

import C4.BaseFragment;

import viewmodel.FragmentViewModelLazyKt;

import currency.CurrencyFormat;

import util.AmountFormatter;
import util.AmountUtils;

import omni.OmniSheetCallback;
import app.listener.MessageDialog;
import app.listener.TransactionSheet;
import app.mainmenu.actions.ActivityViewModelGetter;
import app.purchase.PurchaseOmniWebClient;
import app.purchase.PurchaseViewModel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.modelnetwork.Account;

import java.util.Arrays;

import runtime.Reflection;

import json.Gson;

public final class PurchaseOmniFragment extends BaseFragment {

    /**
     * Used as the toolbar title when the arguments carry no "title".
     */
    public String title = "Paket Data";
    public String url;
    public String omniPaymentUrl;

    public Account account;
    public WebView webView;

    /**
     * Defaults that stay in place when s() finds no context. With a context they are replaced by
     * the theme colour.
     */
    public String primaryColor = "#4045D5";
    public String primaryColorAlpha = "#4045D520";
    public TransactionSheet paymentSheet;

    public MessageDialog loadingSheet;

    /** The signed-in account (account), as the omni inquiry names it. */
    public final Account getUserInfo() {
        return this.account;
    }

    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;

    @Override
    public final void s(Bundle savedInstanceState) {
        R = getArguments();
        super.s(savedInstanceState);
        if (R != null) {
            Bundle passing = R;
            String argTitle = passing.getString("title");
            title = argTitle != null ? argTitle : "Paket Data";
            url = passing.getString("url");

            omniPaymentUrl = passing.getString("url_omni_payment");
            passing.getString("phone_number");
        }

        // A value already ending in "/" is kept, and any other value gets one appended. For
        // example, ".../pay" becomes ".../pay/".
        if (!String.valueOf(omniPaymentUrl).endsWith("/")) {
            omniPaymentUrl = omniPaymentUrl + "/";
        }

        paymentSheet = new TransactionSheet(J());
        loadingSheet = new MessageDialog(J());
        Context context = f();
        if (context != null) {
            CurrencyFormat cf = AmountFormatter.Companion;
            // Masking with 16777215 (0xFFFFFF) drops the alpha byte, and %06X prints six
            // upper-case hex digits. For example, colour 0xFF4045D5 becomes "#4045D5".
            primaryColor = String.format("#%06X", Arrays.copyOf(new Object[]{
                    Integer.valueOf(AmountUtils.getColor(context, id.lanmerio.whitelabel.R.color.theme_primary) & 16777215)}, 1));
            primaryColorAlpha = String.format("#%06X", Arrays.copyOf(new Object[]{
                    Integer.valueOf(AmountUtils.getColor(context, id.lanmerio.whitelabel.R.color.theme_primary) & 16777215)}, 1));
            // Two more hex digits are appended after the six colour digits. For example, "#4045D5"
            // becomes "#4045D510".
            primaryColorAlpha = primaryColorAlpha + "10";
        }
        paymentSheet.extraRef = new OmniSheetCallback(this);
        // Without stored user info, the default account from AmountUtils is used, so account is
        // set on both paths.
        if (getSharedViewModel().userInfo != null) {
            Gson gson = new Gson();
            account = (Account) gson.fromJson(Account.class, getSharedViewModel().userInfo);
        } else {
            CurrencyFormat cf = AmountFormatter.Companion;
            account = AmountUtils.getDefaultAccount();
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_purchase_omni, container, false);
    }

    @Override
    public final void E(View view) {
        CpToolbar header = view.findViewById(id.lanmerio.whitelabel.R.id.toolbar);
        header.setTitle(title);

        webView = view.findViewById(id.lanmerio.whitelabel.R.id.webView);

        if (webView != null) {
            webView.setWebChromeClient(new WebChromeClient());
        }
        if (webView != null) {
            webView.setVerticalScrollBarEnabled(true);
        }
        if (webView != null) {
            webView.setHorizontalScrollBarEnabled(true);
        }
        if (webView != null) {
            // Enables script, DOM storage and database support for the loaded page, plus file and
            // content access and zoom.
            WebSettings s = webView.getSettings();
            if (s != null) {
                s.setAllowContentAccess(true);
                s.setAllowFileAccess(true);
                s.setJavaScriptEnabled(true);
                s.setDomStorageEnabled(true);
                s.setDatabaseEnabled(true);
                s.setSupportZoom(true);
            }
        }

        // Bound to the main looper, so work the web client posts through it runs on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        if (webView != null) {
            webView.setWebViewClient(new PurchaseOmniWebClient(mainHandler,this));
        }
        if (webView != null) {
            // The page is loaded last, after the clients are set, so the web client sees the
            // callbacks of the first load.
            webView.loadUrl(String.valueOf(url));
        }
    }

    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.kotlinClass(PurchaseViewModel.class), new ActivityViewModelGetter(18, this), new ActivityViewModelGetter(19, this), new ActivityViewModelGetter(20, this));
}
