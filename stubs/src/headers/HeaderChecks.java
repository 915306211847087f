// Stands in for OkHttp's Headers.Builder helpers as the app/registry/ComponentRegistry copy calls them:
// header names must be non-empty visible ASCII, values tab or visible ASCII/space; addLenient appends
// the name and the trimmed value to the registry's name/value list.
package headers;

import app.registry.ComponentRegistry;

public final class HeaderChecks {
    private HeaderChecks() {
    }

    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException(String.format(
                        "Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                // The message leaves out the value, which OkHttp's own message adds after the
                // header name unless it treats the header as sensitive.
                throw new IllegalArgumentException(String.format(
                        "Unexpected char %#04x at %d in %s value", (int) c, i, name));
            }
        }
    }

    public static void addLenient(ComponentRegistry registry, String name, String value) {
        registry.items.add(name);
        registry.items.add(value.trim());
    }
}
