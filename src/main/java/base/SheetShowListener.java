/*
 * Forces a bottom sheet dialog open at full height when it appears. It finds the Material sheet
 * container and sets that container's behaviour to the expanded state.
 */
package base;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Show listener of the app's bottom sheets; kind 1 opens the sheet fully expanded, so its whole
 * content (the inquiry breakdown and its buttons) is visible.
 */
public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final int kind;

    public SheetShowListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Dialogs of other types are left untouched.
        if (!(dialogInterface instanceof BottomSheetDialog)) {
            return;
        }
        View sheet = ((BottomSheetDialog) dialogInterface).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // findViewById gives null when no design_bottom_sheet view exists, and the sheet then
        // keeps its default state.
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
