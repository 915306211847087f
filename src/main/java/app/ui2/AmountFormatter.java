package app.ui2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import app.api.ApiFactory;
import app.ui.PlatformResources;
import g0.n_2;
import p5.g;
import z1.o_2;

/**
 * Shared static helpers. imageOptions is built once, when the class first loads, and every caller
 * gets that same object.
 */
public final class AmountFormatter {
    public static final I1.e_2 imageOptions;

    static {
        I1.a_2 builder = (I1.e_2) new I1.e_2().e(s1.m_2.e);
        builder.getClass();
        I1.a_2 transformed = (I1.e_2) builder.n(z1.m_2.c, new z1.h_2(), true);
        q1.a_2 options = q1.a_2.O;
        I1.a_2 formatted = transformed.p(o_2.f, options).p(D1.j_2.a, options);
        g.e("format(...)", formatted);
        imageOptions = (I1.e_2) formatted;
    }

    public static String buildApiUrl(Context context) {
        g.f("context", context);
        return ApiFactory.concat("https://sp", context.getString(2132017181), "-api.shop.example/");
    }

    /**
     * From API 26 on, the regular font comes from PlatformResources. Older releases load font
     * resource 2131296261 through n_2.b.
     */
    public static Typeface loadTypeface(Context context) {
        return Build.VERSION.SDK_INT >= 26 ? PlatformResources.loadRegularFont(context.getResources()) : n_2.b(context, 2131296261);
    }
}
