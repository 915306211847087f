package app.coroutines;

/**
 * Attribute index arrays for obtainStyledAttributes. Entry order fixes the index of each attribute
 * read, so the order must not change.
 */
public abstract class StyleAttrs {
    public static final int[] sizeAttrs = {16843033, 2130969066};
    public static final int[] layoutAttrs = {16843296, 16843697, 2130969000, 2130969138, 2130969176, 2130969519, 2130969533};
    public static final int[] strokeAttrs = {2130969776};
    public static final int[] paddingAttrs = {16843296, 2130969000, 2130969138, 2130969519};
    public static final int[] shimmerAttrs = {2130969421, 2130969483, 2130969561, 2130969833, 2130969845, 2130969900, 2130969901, 2130969903, 2130969904};
    public static final int[] elevationAttrs = {2130969901};
}
