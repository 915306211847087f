// Stands in for emoji2's DefaultEmojiCompatConfig lookup of a font provider (app.registry.DispatchTask
// default case). No downloadable emoji font provider is installed here: it returns null, which that
// case reports as "font provider not available".
package support;

import android.content.Context;

import typeface.FontMatch;

public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static FontMatch findProvider(Context context) {
        return null;
    }
}
