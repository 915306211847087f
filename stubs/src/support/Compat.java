// Stands in for androidx.core's HtmlCompat API-24 path as app.imaging.ImageHelper names it (library
// internal): fromHtml(flags, source).
package support;

import android.text.Html;
import android.text.Spanned;

public final class Compat {
    private Compat() {
    }

    public static Spanned fromHtml(int flags, String source) {
        return Html.fromHtml(source, flags);
    }
}
