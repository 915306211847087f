/*
 * Callback that fills the deposit detail screen from one deposit response and does nothing when
 * given null. A deposit with status WAITING gets payment instructions: the QR code, account number
 * and owner, formatted amount, expiry time and an HTML how-to page in the web view. Any other
 * status hides the instruction and QR sections and the toolbar's more button. Either way, it then
 * gives the response's data list to the fragment's adapter and rebinds both copy buttons to
 * CopyClickListener instances for this response.
 */
package app.deposit;

import network.ApiFactory;
import format.CurrencyFormat;
import util.AmountFormatter;
import util.AmountUtils;
import graphics.DrawableUtils;
import app.banner.adapter.DetailAdapter;

import android.content.ClipboardManager;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.ResponseFactoryDeposit;
import id.lanmerio.whitelabel.view.deposit.DepositDetailFragment;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.Charsets;

public final class DepositDetailBinder extends Lambda implements Function1 {
    public final ImageButton copyNominalButton;
    public final ImageButton copyNumberButton;
    public final ClipboardManager clipboard;
    public final DepositDetailFragment fragment;
    public final View view;
    public final WebView webView;

    public DepositDetailBinder(View view, DepositDetailFragment depositDetailFragment, WebView webView, ImageButton imageButton, ImageButton imageButton2, ClipboardManager clipboardManager) {
        super(1);
        this.copyNumberButton = imageButton;
        this.copyNominalButton = imageButton2;
        this.clipboard = clipboardManager;
        this.view = view;
        this.fragment = depositDetailFragment;
        this.webView = webView;
    }

    @Override // functions.LifecycleOwner
    public final Object invoke(Object obj) {
        try {
            String nominal_transfer;
            ResponseFactoryDeposit it = (ResponseFactoryDeposit) obj;
            if (it != null) {
                View view = this.view;
                ImageView depositImage = (ImageView) view.findViewById(R.id.depositImage);
                DepositDetailFragment depositDetailFragment = this.fragment;
                // Most view lookups are null-checked, so a layout without that id skips the step
                // instead of crashing.
                if (depositImage != null) {
                    depositImage.setImageDrawable(DrawableUtils.loadDrawable(depositDetailFragment.J(), it.getImg()));
                }
                CurrencyFormat currencyFormat = AmountFormatter.defaultFormat;
                // getStatusInfo maps the status code to a JSON object; getString throws
                // JSONException if the "status" key is absent, and that checked exception reaches
                // the caller through sneakyThrow.
                JSONObject statusJson = AmountUtils.getStatusInfo(it.getDeposit().getStatus());
                TextView textView = (TextView) view.findViewById(R.id.status);
                if (textView != null) {
                    textView.setText(statusJson.getString("status"));
                }
                // Only an exact, case-sensitive "WAITING" status shows the payment instructions.
                if (Intrinsics.areEqual(it.getDeposit().getStatus(), "WAITING")) {
                    View findViewById = (LinearLayout) view.findViewById(R.id.instructionLayout);
                    if (findViewById != null) {
                        findViewById.setVisibility(View.VISIBLE);
                    }
                    String qr_image = it.getDeposit().getPayment().getQr_image();
                    // The QR card is shown only when the QR image value is non-null and non-empty.
                    if (!(qr_image == null || qr_image.length() == 0)) {
                        View findViewById2 = (CardView) view.findViewById(R.id.qrCardView);
                        if (findViewById2 != null) {
                            findViewById2.setVisibility(View.VISIBLE);
                        }
                        String type = it.getDeposit().getType();
                        if (type != null) {
                            // Locale.ROOT keeps the lowercasing independent of the device
                            // language.
                            type = type.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", type);
                        }
                        // For an "internal" type, the QR value goes to buildImageUrl with the
                        // session base URL and the img/payment/ path; for any other type it is
                        // loaded as given.
                        String imageUrl = Intrinsics.areEqual(type, "internal") ? ApiFactory.buildImageUrl(depositDetailFragment.getSession().baseUrl, "img/payment/", it.getDeposit().getPayment().getQr_image()) : it.getDeposit().getPayment().getQr_image();
                        // This lookup is not null-checked, so the layout must contain qrImageView
                        // whenever a QR image is present.
                        ImageView imageView = (ImageView) view.findViewById(R.id.qrImageView);
                        Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
                    }
                    TextView textView2 = (TextView) view.findViewById(R.id.payment_number);
                    if (textView2 != null) {
                        textView2.setText(it.getDeposit().getPayment_number());
                    }
                    TextView textView3 = (TextView) view.findViewById(R.id.payment_owner);
                    if (textView3 != null) {
                        textView3.setText(it.getDeposit().getPayment().getPayment_owner());
                    }
                    TextView textView4 = (TextView) view.findViewById(R.id.nominal_transfer);
                    if (textView4 != null) {
                        Number nominal_transfer2 = it.getDeposit().getNominal_transfer();
                        // A null amount, or one whose text is null, falls back to "0"; the text
                        // must be a whole number, since a value that prints as 150000.0 makes
                        // parseLong throw.
                        if (nominal_transfer2 == null || (nominal_transfer = nominal_transfer2.toString()) == null) {
                            nominal_transfer = "0";
                        }
                        textView4.setText(AmountUtils.formatAmount(Long.valueOf(Long.parseLong(nominal_transfer)), true));
                    }
                    TextView textView5 = (TextView) view.findViewById(R.id.expired_time);
                    if (textView5 != null) {
                        textView5.setText(it.getDeposit().getExpired_time());
                    }
                    String how_to_use = it.getDeposit().getPayment().getHow_to_use();
                    if (!(how_to_use == null || how_to_use.length() == 0)) {
                        // The how-to HTML is passed to ApiFactory.concat between a fixed head and
                        // the closing tags. The head sets a UTF-8 charset, a non-scalable
                        // viewport, the Inter web font and zero margins; the result is encoded as
                        // UTF-8 bytes.
                        byte[] bytes = ApiFactory.concat("<html lang=\"en\">\n<head>\n<meta charset=\"UTF-8\"/>\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0\"/>\n<meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\" /></head>\n<link rel=\"preconnect\" href=\"https://fonts.googleapis.com\"><link rel=\"preconnect\" href=\"https://fonts.gstatic.com\" crossorigin><link href=\"https://fonts.googleapis.com/css2?family=Inter&display=swap\" rel=\"stylesheet\">\n<style>html, body {margin: 0px;padding: 0px;font-family: 'Inter', sans-serif;font-size: 14px;line-height: 20px;}</style>\n<body>",
                                it.getDeposit().getPayment().getHow_to_use(), "</body>\n</html>").getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
                        // Base64 lets loadData carry the UTF-8 bytes unchanged; flag 1 is
                        // Base64.NO_PADDING, so trailing '=' characters are omitted.
                        String strEncodeToString = Base64.encodeToString(bytes, 1);
                        Intrinsics.checkNotNullExpressionValue("encodeToString(...)", strEncodeToString);
                        this.webView.loadData(strEncodeToString, "text/html", "base64");
                    }
                } else {
                    // Setting these sections to GONE clears anything an earlier WAITING response
                    // showed if the callback runs again.
                    View findViewById3 = (LinearLayout) view.findViewById(R.id.instructionLayout);
                    if (findViewById3 != null) {
                        findViewById3.setVisibility(View.GONE);
                    }
                    View findViewById4 = (CardView) view.findViewById(R.id.qrCardView);
                    if (findViewById4 != null) {
                        findViewById4.setVisibility(View.GONE);
                    }
                    CpToolbar cpToolbar = (CpToolbar) view.findViewById(R.id.cpToolbarDepositDetail);
                    if (cpToolbar != null) {
                        ImageButton imageButton = (ImageButton) cpToolbar.findViewById(R.id.btDetailMore);
                        if (imageButton != null) {
                            imageButton.setVisibility(View.GONE);
                        }
                    }
                }
                DetailAdapter detailAdapter = depositDetailFragment.getAdapter();
                if (detailAdapter != null) {
                    detailAdapter.setItems(it.getData());
                }
                // The listeners are replaced on every call, so the copy buttons act on the latest
                // response: mode 0 copies the account number, mode 1 the amount.
                this.copyNumberButton.setOnClickListener(new CopyClickListener(it, this.clipboard, this.fragment, 0));
                this.copyNominalButton.setOnClickListener(new CopyClickListener(it, this.clipboard, this.fragment, 1));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line
            // compile as a throw of the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type at the call site and the cast is erased, any
        // throwable passes through as is.
        throw (T) thrown;
    }
}
