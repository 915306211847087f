// Stands for kotlin.text.StringsKt: A = contains, F = indexOf (with Kotlin's default-argument mask), O = split.
package w5;

import java.util.List;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    /**
     * Always case-sensitive, because ignoreCase is fixed to false.
     */
    public static boolean A(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /**
     * Bit 2 of defaults resets startIndex to 0 and bit 4 resets ignoreCase to false. For example,
     * defaults 6 with startIndex 5 and ignoreCase true searches from 0 case-sensitively, while
     * defaults 0 keeps both values as passed.
     */
    public static int F(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static List<String> O(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
