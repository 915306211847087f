/*
 * Handles a click on a deposit sheet button in one of two modes, fixed by which constructor built
 * it. Mode 0 reads the sheet's contentRef as a deposit form. It passes false, false to the
 * fragment's nominalSheet Q and takes the selector's nominal. When loadingSheet is set and its m()
 * is false, it shows that sheet uncancelable under the tag "sheet_loading" and hands the amount to
 * a new DepositSubmitter through v_2.g. Both modes then clear the button's listener, except mode 0
 * with a null contentRef, and dismiss the sheet's dialog.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.p_2;
import androidx.lifecycle.P_2;

import com.google.android.material.button.MaterialButton;

import app.account.jobs.DepositFormState;
import app.deposit.DepositSubmitter;
import C4.AlertHelper;
import id.lanmerio.whitelabel.component.CpNominalSelector;
import id.lanmerio.whitelabel.view.deposit.DepositFeatureFragment;
import p5.g;
import y5.v_2;

public final class ButtonClickHandler implements View.OnClickListener {
    // 0: confirm the chosen deposit nominal, 1: only close the sheet
    public final int mode;
    public final DepositSheet sheet;
    public final MaterialButton button;

    /**
     * Argument order picks the mode: sheet first gives mode 0, and button first (the other
     * constructor) gives mode 1.
     */
    public ButtonClickHandler(DepositSheet sheet, MaterialButton button) {
        mode = 0;
        this.sheet = sheet;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DepositSheet owner = sheet;
                g.f("this$0", owner);

                DepositFormState ref = (DepositFormState) owner.contentRef;
                if (ref != null) {
                    DepositFeatureFragment depositFeatureFragment = (DepositFeatureFragment) ref.fragment;
                    p_2 ixDepositSheetWarning = depositFeatureFragment.nominalSheet;
                    if (ixDepositSheetWarning != null) {
                        ixDepositSheetWarning.Q(false, false);
                    }
                    String it = ((CpNominalSelector) ref.nominalSelector).getNominal();
                    if (it != null) {
                        String amount = it;
                        // The negated test means submission needs loadingSheet to be non-null with
                        // m() false. A null loadingSheet, or m() true, skips submission, yet the
                        // listener is still cleared and the dialog still dismissed.
                        if (!((depositFeatureFragment.loadingSheet != null && depositFeatureFragment.loadingSheet.m()) || depositFeatureFragment.loadingSheet == null)) {
                            depositFeatureFragment.loadingSheet.prepare();
                            p_2 pVar = depositFeatureFragment.loadingSheet;
                            Dialog dialog = pVar.S0;
                            if (dialog != null) {
                                dialog.setCancelable(false);
                            }
                            p_2 pVar2 = depositFeatureFragment.loadingSheet;
                            pVar2.T(depositFeatureFragment.I().getSupportFragmentManager(), "sheet_loading");
                            v_2.g(P_2.g(depositFeatureFragment), null, new DepositSubmitter(depositFeatureFragment, amount, null), 3);
                        }
                    }
                    button.setOnClickListener(null);
                }
                // Dismissal also runs when contentRef is null, so the sheet then closes without
                // submitting and keeps its listener.
                owner.dialog.dismiss();
                return;
            }
            default: {
                AlertHelper owner = sheet;
                g.f("this$0", owner);
                button.setOnClickListener(null);
                owner.dialog.dismiss();
                return;
            }
        }
    }

    public ButtonClickHandler(MaterialButton button, DepositSheet sheet) {
        mode = 1;
        this.button = button;
        this.sheet = sheet;
    }
}
