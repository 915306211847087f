/*
 * Static wrappers around platform view calls: they create and configure a ContentInfo.Builder, and
 * read the top-left or top-right rounded corner from a WindowInsets. Each method forwards its
 * arguments unchanged to one framework call. The builder setters therefore keep no state of their
 * own and can be called in any order on the same builder.
 */
package textappearance;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ContentInfoHelper {

    public static ContentInfo.Builder newContentInfoBuilder
            (ClipData clip, int source) {

        return new ContentInfo.Builder(clip, source);
    }

    /**
     * Returns whatever the insets report for the top-left position, which may be null when the
     * display reports no corner there.
     */
    public static RoundedCorner getTopLeftCorner
            (WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static void setContentFlags
            (ContentInfo.Builder builder, int flags) {

        builder.setFlags(flags);
    }

    public static void setContentLinkUri
            (ContentInfo.Builder builder, Uri linkUri) {

        builder.setLinkUri(linkUri);
    }

    public static void setContentExtras
            (ContentInfo.Builder builder, Bundle extras) {

        builder.setExtras(extras);
    }

    public static RoundedCorner getTopRightCorner
            (WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
