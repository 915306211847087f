/*
 * Closes a TransactionSheet from a button tap. Every branch first clears the button's own click
 * listener. Kinds 0 to 2 then call the sheet's Q(false, false), and any other kind dismisses its
 * loadingDialog instead.
 */
package app.listener;

import android.view.View;

import C4.AlertHelper;

import com.google.android.material.button.MaterialButton;

public final class DismissClickListener2 implements View.OnClickListener {
    // Selects which sheet dismissal runs.
    public final int kind;
    public final MaterialButton button;
    public final TransactionSheet owner;

    public DismissClickListener2(MaterialButton button, TransactionSheet transactionSheet, int kind) {
        this.kind = kind;
        this.button = button;
        this.owner = transactionSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 run identical steps, so only a value outside 0..2 reaches the default
        // branch.
        int i = this.kind;
        TransactionSheet transactionSheet = this.owner;
        switch (i) {
            case 0:
                p5.g.f("this$0", transactionSheet);
                // The listener is cleared before closing, so further taps on this button no longer
                // reach onClick.
                this.button.setOnClickListener(null);
                transactionSheet.Q(false, false);
                return;
            case 1:
                p5.g.f("this$0", transactionSheet);
                this.button.setOnClickListener(null);
                transactionSheet.Q(false, false);
                return;
            case 2:
                p5.g.f("this$0", transactionSheet);
                this.button.setOnClickListener(null);
                transactionSheet.Q(false, false);
                return;
            default:
                // TransactionSheet is assignable to AlertHelper, so loadingDialog is read through
                // that type.
                AlertHelper alertHelper = transactionSheet;
                p5.g.f("this$0", alertHelper);
                this.button.setOnClickListener(null);
                alertHelper.loadingDialog.dismiss();
                return;
        }
    }
}
