package app.ui2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import network.ApiFactory;
import app.ui.PlatformResources;
import g0.n_2;
import p5.g;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import id.lanmerio.whitelabel.R;

/**
 * Shared static helpers. imageOptions is built once, when the class first loads, and every caller
 * gets that same object.
 */
public final class AmountFormatter {
    public static final I1.e_2 imageOptions;

    static {
        I1.e_2 builder = (I1.e_2) new I1.e_2().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        builder.getClass();
        I1.e_2 transformed = (I1.e_2) builder.fitCenter();
        DecodeFormat options = DecodeFormat.PREFER_ARGB_8888;
        I1.e_2 formatted = (I1.e_2) transformed.format(options);
        g.e("format(...)", formatted);
        imageOptions = (I1.e_2) formatted;
    }

    /** imageOptions, under the name the transfer balance animation reads (a dead class-init read). */
    public static final I1.e_2 options = imageOptions;

    public static String buildApiUrl(Context context) {
        g.f("context", context);
        // The system property whitelabel.server (for example http://localhost:8089/) points the
        // app at a replacement of its API server; unset, the built URL below is used.
        String server = System.getProperty("whitelabel.server");
        if (server != null) {
            return server;
        }
        return ApiFactory.concat("https://sp", context.getString(2132017181), "-api.shop.example/");
    }

    /**
     * From API 26 on, the regular font comes from PlatformResources. Older releases load font
     * resource R.font.kumbhsans_medium through n_2.b.
     */
    public static Typeface loadTypeface(Context context) {
        return Build.VERSION.SDK_INT >= 26 ? PlatformResources.loadRegularFont(context.getResources()) : n_2.b(context, R.font.kumbhsans_medium);
    }
}
