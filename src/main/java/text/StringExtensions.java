// Stands for kotlin.text.StringsKt; replace is replace(text, old, new, ignoreCase = false).
package text;

import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {
    }

    /**
     * Replaces every match, case-sensitively: replace("a-b-c", "-", "/") gives "a/b/c".
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
