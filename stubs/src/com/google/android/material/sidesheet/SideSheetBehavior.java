// Stands in for Material's SideSheetBehavior (added after the served material 1.4.0) as
// A.FragmentActionRunnable case 11 reads it: h = state, i = drag helper, w(state) = set state.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int h;
    public x0.DragHelper i;

    /**
     * Stores only; Material's setState also moves the sheet.
     */
    public void w(int state) {
        h = state;
    }
}
