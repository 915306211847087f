// Stands for kotlin.text.StringsKt (the StringsJVM part): w = replace, u = isBlank, y = startsWith.
package w5;

import kotlin.text.StringsKt;

/**
 * Where the library takes an ignoreCase flag, these methods fix it to false, so replace and
 * startsWith match case exactly.
 */
public final class n_2 {
    private n_2() {
    }

    public static String w(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * Also true for an empty sequence, which counts as blank.
     */
    public static boolean u(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean y(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
