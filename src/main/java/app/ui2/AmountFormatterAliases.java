// Stands for app.ui2.AmountFormatter under the member names its aliases (M4/util/format/... .AmountFormatter) are called by.
package app.ui2;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.Settings;

/**
 * The names app.ui2.AmountFormatter is called by in the renamed files, each handing on to the real
 * member. The shared image options are read under many field names (most of those reads are dead
 * class-init reads); the alias classes (util.AmountFormatter, M4.AmountFormatter, ...) extend this
 * class.
 */
public abstract class AmountFormatterAliases {
    /**
     * All seven fields copy the same reference once, at class initialization. If
     * AmountFormatter.imageOptions were reassigned later, these fields would keep the earlier
     * object.
     */
    public static final I1.e_2 imageOptions = AmountFormatter.imageOptions;
    public static final I1.e_2 currencyFormat = AmountFormatter.imageOptions;
    public static final I1.e_2 format = AmountFormatter.imageOptions;
    public static final I1.e_2 defaultFormat = AmountFormatter.imageOptions;
    public static final I1.e_2 formatter = AmountFormatter.imageOptions;
    public static final I1.e_2 placeholder = AmountFormatter.imageOptions;
    public static final I1.e_2 Companion = AmountFormatter.imageOptions;
    /** The formatter object; also read as the image options by dead class-init reads. */
    public static final Instance INSTANCE = new Instance();

    /**
     * buildApiUrl, getBaseUrl and baseUrl are three names for one call, so any change to how the
     * URL is built belongs in AmountFormatter.
     */
    public static String buildApiUrl(Context context) {
        return AmountFormatter.buildApiUrl(context);
    }

    public static String getBaseUrl(Context context) {
        return AmountFormatter.buildApiUrl(context);
    }

    public static String baseUrl(Context context) {
        return AmountFormatter.buildApiUrl(context);
    }

    /**
     * loadTypeface and getTypeface both reach AmountFormatter.loadTypeface, so they return the
     * same result for the same context.
     */
    public static Typeface loadTypeface(Context context) {
        return AmountFormatter.loadTypeface(context);
    }

    public static Typeface getTypeface(Context context) {
        return AmountFormatter.loadTypeface(context);
    }

    /** The amount in rupiah (AmountUtils.formatRupiah). */
    public static String format(long amount, boolean withPrefix) {
        // Unlike the other members of this class, this one hands on to AmountUtils rather than
        // AmountFormatter.
        return AmountUtils.formatRupiah(amount, withPrefix);
    }

    /** The object the callers reach through INSTANCE. */
    public static final class Instance extends I1.e_2 {
        /** The device's id (Settings.Secure.ANDROID_ID). */
        public String getDeviceId(Context context) {
            // The value is read through the context's content resolver from the secure settings on
            // every call; nothing is cached here.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }
}
