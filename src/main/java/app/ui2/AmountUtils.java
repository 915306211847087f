/*
 * Static helpers for a payment UI. They map server status codes to Indonesian labels and color
 * resources, turn deposit history records into display rows, strip and format rupiah amounts, tint
 * Lottie animations and build custom alert dialogs. The three status mappers use different code
 * sets, so the same code can read differently depending on which one is called. Each dialog
 * builder inflates a layout, fills whichever views it finds, sends button clicks to one shared
 * callback and returns the created dialog. toDepositResponse uses formatRupiah for every amount
 * row.
 */
package app.ui2;

import alert.DialogParams;
import androidx.appcompat.app.AlertDialog;
import animation.AnimationProperties;
import animation.ValueCallbackAdapter;
import checks.NullChecks;
import collections.ListUtils;
import compat.ColorCompat;
import dialogs.DialogBuilder;
import format.CurrencyFormat;
import kotlin.jvm.functions.Function1;
import app.imaging.ImageHelper;
import keys.KeyPattern;
import app.listener.ConfirmClickListener;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import id.lanmerio.whitelabel.LinksActivity;
import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.model.ResponseFactoryDeposit;
import id.lanmerio.whitelabel.model.ResponseFactoryStatus;
import id.lanmerio.whitelabel.modelnetwork.Account;
import id.lanmerio.whitelabel.modelnetwork.DataHistoryDeposit;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AmountUtils {
    /**
     * Shared by both dialog builders, which pass it to ImageHelper.toSpanned to turn message
     * strings into styled text.
     */
    public static final ImageHelper textHelper = new ImageHelper(12);

    /**
     * Maps a transaction status code to a JSON object with a display label under "status" and a
     * color resource id under "back". "INQ", "WAITING" and "INQUIRY" all read "Menunggu" and keep
     * state_default, and "PENDING" reads "Diproses" with the same color. Matching is exact, so any
     * other code, including a lowercase spelling, falls to "Gagal" with state_failed. Example:
     * "SUCCESS" gives {"status":"Berhasil","back":state_success}.
     */
    public static JSONObject toStatusJson(String status) throws JSONException {
        String statusLabel;
        NullChecks.checkParameterNotNull("status", status);
        String label;
        int colorRes = R.color.state_default;
        switch (status) {
            case "HOLDON":
                label = "Ditahan";
                colorRes = R.color.state_hold;
                statusLabel = label;
                break;
            case "INQ":
            case "WAITING":
            case "INQUIRY":
                label = "Menunggu";
                statusLabel = label;
                break;
            case "PENDING":
                label = "Diproses";
                statusLabel = label;
                break;
            case "SUCCESS":
                label = "Berhasil";
                colorRes = R.color.state_success;
                statusLabel = label;
                break;
            default:
                label = "Gagal";
                colorRes = R.color.state_failed;
                statusLabel = label;
                break;
        }
        JSONObject result = new JSONObject();
        result.put("status", statusLabel);
        result.put("back", colorRes);
        return result;
    }

    /**
     * Produces the same JSON shape as toStatusJson but uses a deposit code set. Only "INQ" waits
     * and only "PAID" succeeds, so "SUCCESS", "WAITING" and "INQUIRY" reach the default branch and
     * read "Gagal".
     */
    public static JSONObject toDepositStatusJson(String status) throws JSONException {
        String statusLabel;
        NullChecks.checkParameterNotNull("status", status);
        String label;
        int colorRes = R.color.state_default;
        switch (status) {
            case "HOLDON":
                label = "Ditahan";
                colorRes = R.color.state_hold;
                statusLabel = label;
                break;
            case "INQ":
                label = "Menunggu";
                statusLabel = label;
                break;
            case "PENDING":
                label = "Diproses";
                statusLabel = label;
                break;
            case "PAID":
                label = "Berhasil";
                colorRes = R.color.state_success;
                statusLabel = label;
                break;
            default:
                label = "Gagal";
                colorRes = R.color.state_failed;
                statusLabel = label;
                break;
        }
        JSONObject result = new JSONObject();
        result.put("status", statusLabel);
        result.put("back", colorRes);
        return result;
    }

    /**
     * Builds an Account with fixed id 1, fixed name and phone values and empty strings for every
     * other field; nothing is read from storage.
     */
    public static Account previewAccount() {
        return new Account(1, "Member", "Preview", "080000000000", "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Reduces an amount string to its digits. It lowercases with the default locale, then removes
     * spaces, commas, dots and "rp", in that order. Lowercasing first lets "Rp" and "RP" match
     * "rp". Example: "Rp 10.000" becomes "rp 10.000", then "rp10.000", then "rp10000", then
     * "10000". Other letters and minus signs are kept.
     */
    public static String normalizeAmount(String amount) {
        Locale locale = Locale.getDefault();
        NullChecks.checkExpressionNotNull("getDefault(...)", locale);
        String lowerCased = amount.toLowerCase(locale);
        NullChecks.checkExpressionNotNull("toLowerCase(...)", lowerCased);
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(lowerCased, " ", "", false), ",", "", false), ".", "", false), "rp", "", false);
    }

    /**
     * Fills cp_simple_dialog with a title, an image, a styled message and two buttons, and returns
     * builder.create(). Both buttons wrap the same callback in a ConfirmClickListener; the two
     * listeners differ only in their second argument.
     */
    public static AlertDialog showInfoDialog(Context context, String title, String message, Drawable drawable, String confirmText, String cancelText, Function1 callback) {
        NullChecks.checkParameterNotNull("context", context);
        DialogBuilder builder = new DialogBuilder(context);
        // Color 0 is fully transparent, so the inflated layout supplies the visible background.
        // The builder's own title is cleared so that only the layout's title view shows.
        builder.background = new ColorDrawable(0);
        ((DialogParams) builder.params).title = null;
        // The layout is inflated with no parent. Every lookup below is null-checked, so a layout
        // that lacks one of these ids simply skips that view.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.cp_simple_dialog, null);
        if (dialogView != null) {
            TextView textView = (TextView) dialogView.findViewById(R.id.content_title);
            if (textView != null) {
                textView.setText(title);
            }
            ImageView imageView = (ImageView) dialogView.findViewById(R.id.content_image);
            if (imageView != null) {
                imageView.setImageDrawable(drawable);
            }
            TextView textView2 = (TextView) dialogView.findViewById(R.id.content_message);
            if (textView2 != null) {
                textView2.setText(ImageHelper.toSpanned(textHelper, message));
            }
            MaterialButton materialButton = (MaterialButton) dialogView.findViewById(R.id.negative_button);
            if (materialButton != null) {
                materialButton.setText(cancelText);
                materialButton.setOnClickListener(new ConfirmClickListener(callback, 2));
            }
            MaterialButton materialButton2 = (MaterialButton) dialogView.findViewById(R.id.positive_button);
            if (materialButton2 != null) {
                materialButton2.setText(confirmText);
                materialButton2.setOnClickListener(new ConfirmClickListener(callback, 3));
            }
        }
        DialogParams params = (DialogParams) builder.params;
        params.view = dialogView;
        return builder.create();
    }

    /**
     * Calls showInfoDialog with the failed-status image and fixed button texts: "Ok" on the
     * positive button and "Tutup" on the negative one.
     */
    public static AlertDialog showOkDialog(Context context, String title, String message, Function1 callback) {
        NullChecks.checkParameterNotNull("context", context);
        return showInfoDialog(context, title, message, ContextCompat.getDrawable(context, R.drawable.img_status_failed), "Ok", "Tutup", callback);
    }

    /**
     * Builds a consent dialog from cp_simple_dialog_terms with a fixed title, a styled message,
     * two link views and Batal/Ya buttons. Unlike showInfoDialog, it does not null-check context.
     * The checkbox and positive-button lookups near the end are not null-guarded, so the layout
     * must contain checkbox_terms, checkbox_privacy and positive_button.
     */
    public static AlertDialog showConfirmDialog(Context context, String message, Function1 callback) {
        // Both link listeners share this one LinksActivity Intent; the 0 and 1 passed alongside it
        // are what distinguish them.
        Intent intent = new Intent(context, LinksActivity.class);
        DialogBuilder builder = new DialogBuilder(context);
        builder.background = new ColorDrawable(0);
        ((DialogParams) builder.params).title = null;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.cp_simple_dialog_terms, null);
        if (dialogView != null) {
            TextView textView = (TextView) dialogView.findViewById(R.id.content_title);
            if (textView != null) {
                textView.setText("Konfirmasi");
            }
            TextView textView2 = (TextView) dialogView.findViewById(R.id.content_message);
            if (textView2 != null) {
                textView2.setText(ImageHelper.toSpanned(textHelper, message));
            }
            TextView textView3 = (TextView) dialogView.findViewById(R.id.link_terms);
            if (textView3 != null) {
                textView3.setOnClickListener(new LinkClickListener(intent, context, 0));
            }
            TextView textView4 = (TextView) dialogView.findViewById(R.id.link_privacy);
            if (textView4 != null) {
                textView4.setOnClickListener(new LinkClickListener(intent, context, 1));
            }
            MaterialButton materialButton = (MaterialButton) dialogView.findViewById(R.id.negative_button);
            if (materialButton != null) {
                materialButton.setText("Batal");
                materialButton.setOnClickListener(new ConfirmClickListener(callback, 6));
            }
            MaterialButton materialButton2 = (MaterialButton) dialogView.findViewById(R.id.positive_button);
            if (materialButton2 != null) {
                materialButton2.setText("Ya");
                materialButton2.setOnClickListener(new ConfirmClickListener(callback, 7));
            }
            CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.checkbox_terms);
            CheckBox checkBox2 = (CheckBox) dialogView.findViewById(R.id.checkbox_privacy);
            // The confirm button stays disabled until both boxes are checked.
            ((MaterialButton) dialogView.findViewById(R.id.positive_button)).setEnabled(false);
            // Each box's listener receives the dialog view and the other box, so a change on
            // either box can read both states when it updates the confirm button.
            checkBox.setOnCheckedChangeListener(new ConsentCheckListener(dialogView, checkBox2, 1));
            checkBox2.setOnCheckedChangeListener(new ConsentCheckListener(dialogView, checkBox, 0));
        }
        DialogParams params = (DialogParams) builder.params;
        params.view = dialogView;
        return builder.create();
    }

    /**
     * Turns a deposit history record into a ResponseFactoryDeposit with a status image, a label
     * and eight detail rows. Defaults are the hold color, "Pending" and the pending image.
     * "PENDING" keeps all three, "HOLDON" changes only the label, and "WAITING" changes the label
     * and color. "SUCCESS" changes all three, and anything else, including "PAID", becomes failed.
     */
    public static ResponseFactoryDeposit toDepositResponse(DataHistoryDeposit dataHistoryDeposit) {
        String status = dataHistoryDeposit.getStatus();
        NullChecks.checkParameterNotNull("statusString", status);
        int colorRes = R.color.state_hold;
        String label = "Pending";
        int imageRes = R.drawable.img_status_pending;
        switch (status) {
            case "HOLDON":
                label = "Holdon";
                break;
            case "PENDING":
                break;
            case "SUCCESS":
                imageRes = R.drawable.img_status_success;
                colorRes = R.color.state_success;
                label = "Berhasil";
                break;
            case "WAITING":
                colorRes = R.color.state_default;
                label = "Waiting";
                break;
            default:
                imageRes = R.drawable.img_status_failed;
                colorRes = R.color.state_failed;
                label = "Gagal";
                break;
        }
        ResponseFactoryStatus responseFactoryStatus = new ResponseFactoryStatus(imageRes, label, colorRes);
        int img = responseFactoryStatus.getImg();
        String statusText = responseFactoryStatus.getStatus();
        Number unique_topup = dataHistoryDeposit.getUnique_topup();
        // Missing numeric fields become "0", so their rows show "Rp 0". Each value goes through
        // toString and then Long.parseLong, which accepts only whole-number text; a value that
        // prints as "10000.0" would throw NumberFormatException.
        String uniqueCode = unique_topup == null ? "0" : unique_topup.toString();
        Number nominal_request = dataHistoryDeposit.getNominal_request();
        String requestAmount = nominal_request == null ? "0" : nominal_request.toString();
        Number biaya_layanan = dataHistoryDeposit.getBiaya_layanan();
        String adminFee = biaya_layanan == null ? "0" : biaya_layanan.toString();
        Number nominal_transfer = dataHistoryDeposit.getNominal_transfer();
        String transferAmount = nominal_transfer == null ? "0" : nominal_transfer.toString();
        String nominal_accepted = dataHistoryDeposit.getNominal_accepted();
        if (nominal_accepted == null) {
            nominal_accepted = "0";
        }
        String depositId = "#" + dataHistoryDeposit.getId();
        CurrencyFormat currencyFormat = AmountFormatter.imageOptions;
        // The first six rows use the six-argument Detail constructor, and the two totals use the
        // four-argument one with two TRUE flags. Example: id 42, request 50000 and unique code 123
        // give "#42", "Rp 50.000" and "Rp 123". getPayment() is dereferenced directly, so the
        // record must carry a payment.
        return new ResponseFactoryDeposit(img, statusText, ListUtils.arrayListOf(new Detail[]{new Detail("ID Deposit", depositId, null, Boolean.TRUE, 4, null), new Detail("Waktu", dataHistoryDeposit.getCreated_at(), null, Boolean.TRUE, 4, null), new Detail("Metode", dataHistoryDeposit.getPayment().getPayment_name(), null, Boolean.TRUE, 4, null), new Detail("Nominal Deposit", formatRupiah(Long.parseLong(requestAmount), true), null, Boolean.TRUE, 4, null), new Detail("Kode Unik", formatRupiah(Long.parseLong(uniqueCode), true), null, Boolean.TRUE, 4, null), new Detail("Biaya Admin", formatRupiah(Long.parseLong(adminFee), true), null, Boolean.TRUE, 4, null), new Detail("Total Bayar", formatRupiah(Long.parseLong(transferAmount), true), Boolean.TRUE, Boolean.TRUE), new Detail("Nominal Diterima", formatRupiah(Long.parseLong(nominal_accepted), true), Boolean.TRUE, Boolean.TRUE)}), dataHistoryDeposit);
    }

    /**
     * On API 23 and above, Context.getColor resolves the color against the context's theme; older
     * versions fall back to the deprecated Resources.getColor.
     */
    public static int getColorCompat(Context context, int colorRes) {
        NullChecks.checkParameterNotNull("context", context);
        return Build.VERSION.SDK_INT >= 23 ? context.getColor(colorRes) : context.getResources().getColor(colorRes);
    }

    /**
     * Registers a value callback on the Lottie view for the color-filter property under the "**"
     * key pattern. The callback carries the theme_primary color, resolved from the view's own
     * context.
     */
    public static void tintAnimation(LottieAnimationView lottieAnimationView) {
        Context context = lottieAnimationView.getContext();
        NullChecks.checkExpressionNotNull("getContext(...)", context);
        int color = ColorCompat.getColor(context, R.color.theme_primary);
        KeyPattern keyPattern = new KeyPattern("**");
        ColorFilter colorFilter = AnimationProperties.COLOR_FILTER;
        ColorFilterCallback colorFilterCallback = new ColorFilterCallback(color, 0);
        ValueCallbackAdapter callbackAdapter = new ValueCallbackAdapter(0, colorFilterCallback);
        lottieAnimationView.addValueCallback(keyPattern, colorFilter, callbackAdapter);
    }

    /**
     * Formats the whole-number part with thousands grouping and dot separators, optionally
     * prefixed with "Rp ". Example: 1234567 gives "1,234,567", then "1.234.567", then "Rp
     * 1.234.567". longValue drops any fraction, so 99.9 prints as "99". Negatives keep their sign,
     * as in "-1.500".
     */
    public static String formatRupiah(Number number, boolean withPrefix) {
        NullChecks.checkParameterNotNull("rupiah", number);
        // %,d uses the default locale's grouping separator, and only commas are swapped for dots,
        // so a locale that groups with a different character keeps that character.
        String formatted = StringsKt.replace(String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(number.longValue())}, 1)), ",", ".", false);
        if (!withPrefix) {
            return formatted;
        }
        return "Rp ".concat(formatted);
    }
}
