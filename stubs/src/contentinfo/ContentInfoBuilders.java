// Names the ContentInfo.Builder helpers as app.ui.transform.TypedDelegate calls them; the helpers
// themselves are the in-tree copy textappearance.ContentInfoHelper, which this hands each call to.
package contentinfo;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import textappearance.ContentInfoHelper;

public final class ContentInfoBuilders {
    private ContentInfoBuilders() {
    }

    public static ContentInfo.Builder create(ClipData clip, int source) {
        return ContentInfoHelper.newContentInfoBuilder(clip, source);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        ContentInfoHelper.setContentExtras(builder, extras);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        ContentInfoHelper.setContentFlags(builder, flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        ContentInfoHelper.setContentLinkUri(builder, linkUri);
    }
}
