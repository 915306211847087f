/*
 * Holds six public static int arrays, each pairing fixed numeric IDs with the app's own R.attr
 * entries. The class is abstract and has no methods. Arrays stay mutable, so a write into one is
 * seen by every user of that field.
 */
package app.coroutines;

import id.lanmerio.whitelabel.R;

public abstract class StyleAttrs {
    public static final int[] sizeAttrs = {16843033, R.attr.dashboardTitle};
    public static final int[] layoutAttrs = {16843296, 16843697, R.attr.editTextId, R.attr.hintValue, R.attr.inputValidateVisibility, R.attr.placeholderValue, R.attr.prefixValue};
    public static final int[] strokeAttrs = {R.attr.nominalEntries};
    /**
     * Its four entries are a subset of layoutAttrs, kept in the same relative order.
     */
    public static final int[] paddingAttrs = {16843296, R.attr.editTextId, R.attr.hintValue, R.attr.placeholderValue};
    public static final int[] shimmerAttrs = {R.attr.toolbarMoreDrawable, R.attr.toolbarSubtitle, R.attr.toolbarHideBackHandler, R.attr.toolbarTitle, R.attr.toolbarTitleColor, R.attr.toolbarBackVisibility, R.attr.toolbarMoreLayoutVisibility, R.attr.toolbarMoreVisibility, R.attr.toolbarTitleGravity};
    public static final int[] elevationAttrs = {R.attr.toolbarMoreLayoutVisibility};
}
