/*
 * Holds no state; format passes helper and html to the static ImageHelper.toSpanned and returns
 * its result.
 */
package styling;

import android.text.Spanned;

import app.imaging.ImageHelper;

/** The HTML text helper as the delete screen names it: format(helper, html) = ImageHelper.toSpanned. */
public final class TextFormat {
    private TextFormat() {
    }

    public static Spanned format(ImageHelper helper, String html) {
        return ImageHelper.toSpanned(helper, html);
    }
}
