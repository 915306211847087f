// Stands in for emoji2's FontRequestEmojiCompatConfig loader as app.registry.DispatchTask's default case
// reads it: context.
package routing;

import android.content.Context;

public class FontLoader {
    public Context context;
}
