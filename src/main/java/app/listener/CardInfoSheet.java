/*
 * Builds a bottom sheet that shows a title, an optional banner image and HTML content, and in its
 * search form holds a product list and a debounce timer for filtering it. The Object fields change
 * role with use: the module constructor puts an ArrayList of items in infoImage and a
 * SearchDebounceTimer in contentView. SearchTextWatcher restarts that timer, and
 * SearchDebounceTimer reads the list back together with a ProductAdapter in infoCard. showInfo
 * overwrites infoImage and contentView with the sheet's ImageView and WebView, and it needs the
 * inherited dialog to exist because it sets the layout on it first.
 */
package app.listener;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import network.ApiFactory;
import C4.AlertHelper;
import app.ui.ClickHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui2.AmountFormatter;
import kotlin.text.Charsets;

import id.lanmerio.whitelabel.R;

public final class CardInfoSheet extends AlertHelper {
    /**
     * Holds the banner CardView in info mode; in search mode SearchDebounceTimer casts this field
     * to the ProductAdapter that shows filtered results.
     */
    public Object infoCard;
    /**
     * Holds the item list to filter, set up by the module constructor, until showInfo replaces it
     * with the banner ImageView.
     */
    public Object infoImage;
    public Object titleView;
    /**
     * Holds the debounce SearchDebounceTimer from the module constructor, or the content WebView
     * once showInfo has run.
     */
    public Object contentView;
    /** The listener a picked item is reported to (DispatchAdapter, SelectorCallback). */
    public Object listener;

    /**
     * Module 2 builds a timer in mode 1, which filters Operator items; any other value gives mode
     * 0, which filters Pascabayar items. Both paths start with an empty list.
     */
    public CardInfoSheet(Context context, int module) {
        super(context);
        switch (module) {
            case 2:
                this.infoImage = new ArrayList<>();
                this.contentView = new SearchDebounceTimer(1, this);
                break;
            default:
                this.infoImage = new ArrayList<>();
                this.contentView = new SearchDebounceTimer(0, this);
                break;
        }
    }

    /**
     * Binds the views first because every later step reads them from the fields. The title, banner
     * card, image and close button are required, while the WebView may be absent, in which case
     * its setup and the content load are skipped.
     */
    public void showInfo(String title, String bannerPath, String htmlContent) {
        p5.g.f("title", title);
        p5.g.f("content", htmlContent);
        BottomSheetDialog bottomSheet = this.dialog;

        bottomSheet.setContentView(R.layout.df_sheet_info);
        bottomSheet.setCancelable(Boolean.TRUE.booleanValue());

        View view = bottomSheet.findViewById(R.id.info_title);
        p5.g.c(view);
        this.titleView = (TextView) view;
        View cardView = bottomSheet.findViewById(R.id.card_info_image);
        p5.g.c(cardView);
        this.infoCard = (CardView) cardView;
        View imageView = bottomSheet.findViewById(R.id.info_image);
        p5.g.c(imageView);
        this.infoImage = (ImageView) imageView;
        View closeButton = bottomSheet.findViewById(R.id.btn_close_sheet);
        p5.g.c(closeButton);
        ((Button) closeButton).setOnClickListener(new ClickHandler(5, this));
        WebView webView = (WebView) bottomSheet.findViewById(R.id.webView);
        this.contentView = webView;
        if (webView != null) {
            webView.setWebChromeClient(new WebChromeClient());
        }

        WebView contentWebView = (WebView) this.contentView;
        if (contentWebView != null) {
            WebSettings settings = contentWebView.getSettings();
            if (settings != null) {
                settings.setUseWideViewPort(true);
                settings.setAllowContentAccess(false);
                settings.setAllowFileAccess(false);
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDatabaseEnabled(true);
            }
        }

        // The card starts hidden, and the banner check below decides whether it
        // shows.
        if (this.infoCard != null) {
            ((CardView) this.infoCard).setVisibility(View.GONE);
        } else {
            // A missing view ends the call with an exception from throw null instead of leaving
            // the sheet half bound.
            p5.g.k("cardViewInfo");
            throw null;
        }

        if (this.titleView != null) {
            ((TextView) this.titleView).setText(title);
        } else {
            p5.g.k("txvTitle");
            throw null;
        }

        // There is no banner when bannerPath is null, is rejected by w5.n_2.u, or is the literal
        // text "null", so the card stays hidden.
        if ((bannerPath == null || w5.n_2.u(bannerPath)) || bannerPath.equals("null")) {
            if (this.infoCard != null) {
                ((CardView) this.infoCard).setVisibility(View.GONE);
            } else {
                p5.g.k("cardViewInfo");
                throw null;
            }
        } else {
            if (this.infoCard != null) {
                ((CardView) this.infoCard).setVisibility(View.VISIBLE);
            } else {
                p5.g.k("cardViewInfo");
                throw null;
            }

            ImageView imageTarget = (ImageView) this.infoImage;
            if (imageTarget == null) {
                p5.g.k("imgInfo");
                throw null;
            }

            RequestManager requestManager = Glide.with(imageTarget.getContext());
            Object formatter = AmountFormatter.imageOptions;
            ImageView contextSource = (ImageView) this.infoImage;
            if (contextSource == null) {
                p5.g.k("imgInfo");
                throw null;
            }
            Context context = contextSource.getContext();
            p5.g.e("getContext(...)", context);
            // The banner URL is the API base from AmountFormatter.buildApiUrl plus "img/banner/"
            // plus the path, e.g. path "promo.png" gives base + "img/banner/promo.png";
            // CardInfoBinder is told the result of the Glide load.
            RequestBuilder loader = requestManager.load(AmountFormatter.buildApiUrl(context) + "img/banner/" + bannerPath).listener(new CardInfoBinder(this));
            ImageView bannerView = (ImageView) this.infoImage;
            if (bannerView != null) {
                loader.into(bannerView);
            } else {
                p5.g.k("imgInfo");
                throw null;
            }
        }

        // htmlContent is placed inside body as given, within a page that sets a device-width,
        // non-zoomable viewport and the Inter web font at 14px with 20px line height.
        String htmlHead = "<html lang=\"en\">\n<head>\n<meta charset=\"UTF-8\"/>\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0\"/>\n<meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\" /></head>\n<link rel=\"preconnect\" href=\"https://fonts.googleapis.com\"><link rel=\"preconnect\" href=\"https://fonts.gstatic.com\" crossorigin><link href=\"https://fonts.googleapis.com/css2?family=Inter&display=swap\" rel=\"stylesheet\"><style>html, body {margin: 0px;padding: 0px;font-family: 'Inter', sans-serif;font-size: 14px;line-height: 20px;}</style><body>\n";
        String htmlTail = "</body>\n</html>";
        byte[] htmlBytes = ApiFactory.concat(htmlHead, htmlContent, htmlTail).getBytes(Charsets.UTF_8);
        p5.g.e("getBytes(...)", htmlBytes);
        // Flag 1 is Base64.NO_PADDING. Sending the page as base64 keeps characters such as '#' and
        // '%' in the HTML from being read as URL syntax by loadData.
        String encoded = Base64.encodeToString(htmlBytes, 1);
        p5.g.e("encodeToString(...)", encoded);
        WebView targetWebView = (WebView) this.contentView;
        if (targetWebView != null) {
            targetWebView.loadData(encoded, "text/html", "base64");
        }
    }

    /** showInfo(title, bannerPath, htmlContent), under the name the information screen uses. */
    public void setInfo(String title, String bannerPath, String htmlContent) {
        showInfo(title, bannerPath, htmlContent);
    }

    /**
     * Leaves every field null; only the module constructor prepares the list and timer that the
     * search watcher and timer cast to.
     */
    public CardInfoSheet(Context context) {
        super(context);
    }
}
