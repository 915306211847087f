// Stands in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader as
// app.registry.DispatchTask reads it: lock and executor.
package emoji;

import java.util.concurrent.Executor;

public class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(LoadCallbackAdapter callback) {
        // Always fails at once, while emoji2's loader fetches the font from its provider.
        callback.callback.fail(new UnsupportedOperationException("no emoji font provider"));
    }
}
