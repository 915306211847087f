// Stands in for AndroidX ContentInfoCompat.BuilderCompat (implemented by app.ui.transform.TypedDelegate).
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoWrapper build();

    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setLinkUri(Uri linkUri);
}
