/*
 * buildUrl is plain concatenation, so base must already end with the query's separator: "a?q=" and
 * "x%20y" give "a?q=x%20y".
 */
package url;

/**
 * Builds the address of a bundled page from its base and an already encoded query value.
 */
public final class UrlHelper {
    private UrlHelper() {
    }

    /** base + encoded: the encoded value is appended as it is, with no separator added. */
    public static String buildUrl(String base, String encoded) {
        return base + encoded;
    }
}
