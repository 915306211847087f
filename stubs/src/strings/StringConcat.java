// Replaces the compiler's string-concatenation helper that the feature-flag library's
// authentication strategies call (io.nornelio.api.authentication.*); it is no library API.
package strings;

/** concat(a, b) is a + b. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
