// Stands in for a library charset constant (library internal) as app.imaging.ImageHelper reads it.
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncodings {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextEncodings() {
    }
}
