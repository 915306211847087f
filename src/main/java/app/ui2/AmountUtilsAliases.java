// Stands for app.ui2.AmountUtils under the member names its aliases (util/utils/app.util/... .AmountUtils) are called by.
package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;

import app.imaging.ImageHelper;
import id.lanmerio.whitelabel.model.ResponseFactoryDeposit;
import id.lanmerio.whitelabel.modelnetwork.Account;
import id.lanmerio.whitelabel.modelnetwork.DataHistoryDeposit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The names app.ui2.AmountUtils is called by in the renamed files, each handing on to the real
 * member. The alias classes (util.AmountUtils, app.util.AmountUtils, ...) extend this class.
 */
public abstract class AmountUtilsAliases extends AmountUtils {
    /** The text helper (formatter / textFormat). */
    public static final ImageHelper formatter = textHelper;
    /**
     * Both names hold the same reference, textHelper from AmountUtils, copied at class
     * initialization.
     */
    public static final ImageHelper textFormat = textHelper;
    /** The shared image options, read under this name. */
    public static final I1.e_2 currencyFormat = AmountFormatter.imageOptions;

    /** formatRupiah under its other names. */
    public static String formatAmount(Number number, boolean withPrefix) {
        // The six formatRupiah aliases differ only in name. Each takes any Number plus the prefix
        // flag, so an Integer, Long or BigDecimal can be passed alike.
        return formatRupiah(number, withPrefix);
    }

    public static String format(Number number, boolean withPrefix) {
        return formatRupiah(number, withPrefix);
    }

    public static String formatPrice(Number number, boolean withPrefix) {
        return formatRupiah(number, withPrefix);
    }

    public static String formatCurrency(Number number, boolean withPrefix) {
        return formatRupiah(number, withPrefix);
    }

    public static String formatNumber(Number number, boolean withPrefix) {
        return formatRupiah(number, withPrefix);
    }

    public static String formatNominal(Number number, boolean withPrefix) {
        // formatNominal has two overloads that do opposite things. With a Number and a flag it
        // formats for display; with a String it strips down to digits. Java picks by argument
        // types, so a numeric String always reaches the stripping form.
        return formatRupiah(number, withPrefix);
    }

    /** The nominal as digits only (normalizeAmount), as it is sent to the server. */
    public static String formatNominal(String amount) {
        return normalizeAmount(amount);
    }

    /** normalizeAmount under its other names. */
    public static String cleanNumber(String amount) {
        // cleanNumber, unformat and stripCurrencyFormat make the same call as
        // formatNominal(String), giving identical output for identical input.
        return normalizeAmount(amount);
    }

    public static String unformat(String amount) {
        return normalizeAmount(amount);
    }

    public static String stripCurrencyFormat(String amount) {
        return normalizeAmount(amount);
    }

    /**
     * Hands the context and resource id on unchanged, so any lookup failure comes from
     * getColorCompat.
     */
    public static int getColor(Context context, int colorRes) {
        return getColorCompat(context, colorRes);
    }

    /** toStatusJson under its other names. */
    public static JSONObject getStatusJson(String status) throws JSONException {
        // The status aliases declare JSONException because the method they call can throw it, so
        // callers must catch or declare it.
        return toStatusJson(status);
    }

    public static JSONObject getStatusInfo(String status) throws JSONException {
        return toStatusJson(status);
    }

    public static JSONObject statusInfo(String status) throws JSONException {
        return toStatusJson(status);
    }

    /**
     * Unlike getStatusJson, getStatusInfo and statusInfo, this alias goes to toDepositStatusJson,
     * so a bill status is read with the deposit mapping.
     */
    public static JSONObject billStatusInfo(String status) throws JSONException {
        return toDepositStatusJson(status);
    }

    /** showInfoDialog (title, message, icon, confirm and cancel texts) under its other names. */
    public static AlertDialog createDialog(Context context, String title, String message, Drawable drawable, String confirmText, String cancelText, Function1 callback) {
        // The four full-argument dialog aliases pass all seven values in the same order, and the
        // raw Function1 callback goes through as is.
        return showInfoDialog(context, title, message, drawable, confirmText, cancelText, callback);
    }

    public static AlertDialog createConfirmDialog(Context context, String title, String message, Drawable drawable, String confirmText, String cancelText, Function1 callback) {
        return showInfoDialog(context, title, message, drawable, confirmText, cancelText, callback);
    }

    public static AlertDialog createConfirmation(Context context, String title, String message, Drawable drawable, String confirmText, String cancelText, Function1 callback) {
        return showInfoDialog(context, title, message, drawable, confirmText, cancelText, callback);
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, Drawable drawable, String confirmText, String cancelText, Function1 callback) {
        return showInfoDialog(context, title, message, drawable, confirmText, cancelText, callback);
    }

    /** showOkDialog, the four-argument form of showInfoDialog. */
    public static AlertDialog showInfoDialog(Context context, String title, String message, Function1 callback) {
        // This overload shares its name with the seven-argument showInfoDialog inherited from
        // AmountUtils. A call with four arguments resolves here and shows showOkDialog instead.
        return showOkDialog(context, title, message, callback);
    }

    /** showConfirmDialog, the terms confirmation (message with links and two check boxes). */
    public static AlertDialog createTermsDialog(Context context, String message, Function1 callback) {
        return showConfirmDialog(context, message, callback);
    }

    /**
     * buildHtmlDialog makes the same call as createTermsDialog.
     */
    public static AlertDialog buildHtmlDialog(Context context, String message, Function1 callback) {
        return showConfirmDialog(context, message, callback);
    }

    /**
     * The default account is whatever previewAccount() builds; nothing in this method reads a
     * stored account.
     */
    public static Account getDefaultAccount() {
        return previewAccount();
    }

    /** toDepositResponse under its other names. */
    public static ResponseFactoryDeposit toFactory(DataHistoryDeposit dataHistoryDeposit) {
        return toDepositResponse(dataHistoryDeposit);
    }

    public static ResponseFactoryDeposit toResponse(DataHistoryDeposit dataHistoryDeposit) {
        // toFactory and toResponse give the same result for the same deposit history entry.
        return toDepositResponse(dataHistoryDeposit);
    }

    public static void playAnimation(LottieAnimationView lottieAnimationView) {
        // The only call made is tintAnimation, so whether the animation starts depends entirely on
        // that method.
        tintAnimation(lottieAnimationView);
    }
}
