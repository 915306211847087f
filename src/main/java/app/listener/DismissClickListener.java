/*
 * Closes a TransactionSheet's dialog when the given button is tapped. Before closing, it detaches
 * its own listener from that button. The type number is stored, but every branch of onClick does
 * the same thing, so any value behaves like 0.
 */
package app.listener;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final MaterialButton button;
    /**
     * The sheet whose public dialog field is dismissed. It must be non-null when a click arrives.
     */
    public final TransactionSheet owner;

    public DismissClickListener(MaterialButton materialButton, TransactionSheet transactionSheet, int i) {
        this.type = i;
        this.button = materialButton;
        this.owner = transactionSheet;
    }

    @Override
    public final void onClick(View view) {
        // All three branches are identical: types 0, 1 and every other value run the same two
        // steps.
        switch (this.type) {
            case 0:
                MaterialButton materialButton = this.button;
                TransactionSheet transactionSheet = this.owner;
                // The button's listener is cleared before the dismiss, so later taps on it during
                // or after closing do nothing.
                materialButton.setOnClickListener(null);
                transactionSheet.dialog.dismiss();
                return;
            case 1:
                MaterialButton materialButton2 = this.button;
                TransactionSheet transactionSheet2 = this.owner;
                materialButton2.setOnClickListener(null);
                transactionSheet2.dialog.dismiss();
                return;
            default:
                MaterialButton materialButton3 = this.button;
                TransactionSheet transactionSheet3 = this.owner;
                materialButton3.setOnClickListener(null);
                transactionSheet3.dialog.dismiss();
                return;
        }
    }
}
