// Stands for R8's string-concatenation outlines (no library class): concat(value, prefix) = prefix + value; appendAll appends in order.
package P1;

/**
 * Static helpers: concat puts prefix before value, so concat(5, "id=") gives "id=5". appendAll
 * appends four strings in order and returns the same builder.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
