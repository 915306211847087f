// Stands in for AndroidX InputContentInfoCompat's API 25 implementation (wraps the platform
// InputContentInfo).
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class InputContentInfoImpl {
    public final InputContentInfo info;

    public InputContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
