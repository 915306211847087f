// Stands in for AndroidX ResourcesCompat.FontCallback under the names the textappearance copy uses:
// onLoaded/onLoadFailed are the two callbacks, postFailure(reason) = callbackFailAsync(reason, null).
package fontres;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontResultCallback extends ResourcesCompat.FontCallback {
    public abstract void onLoaded(Typeface typeface);

    public abstract void onLoadFailed(int reason);

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        onLoaded(typeface);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        onLoadFailed(reason);
    }

    public final void postFailure(int reason) {
        callbackFailAsync(reason, null);
    }
}
