// Stands in for jackson-core's JsonStringEncoder (not a dependency): b = the shared instance,
// a(s) = the JSON-quoted characters of s (without surrounding quotes). Quote and backslash are
// escaped with a backslash, \b \t \n \f \r by their short forms, other control characters as \\u00XX.
package T1;

public final class f_2 {
    public static final f_2 b = new f_2();

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private f_2() {
    }

    public static char[] a(String value) {
        StringBuilder out = new StringBuilder(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                    out.append('\\').append(c);
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                default:
                    if (c < 0x20) {
                        out.append("\\u00").append(HEX[c >> 4]).append(HEX[c & 0xF]);
                    } else {
                        out.append(c);
                    }
            }
        }
        char[] chars = new char[out.length()];
        out.getChars(0, out.length(), chars, 0);
        return chars;
    }
}
