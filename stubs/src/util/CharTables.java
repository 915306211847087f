// Stands in for a library character table (library internal) as app.registry.ConfigWrapper reads it.
package util;

public final class CharTables {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CharTables() {
    }
}
