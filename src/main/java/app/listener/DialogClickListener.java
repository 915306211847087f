/*
 * Handles clicks for a TransactionSheet, and the module picks the action: 0 calls the sheet's
 * Q(false, false), and any other value submits the entered PIN for a postpaid bill. The submit
 * path reads the PIN view from the sheet's binding and reaches the PurchasePascabayarFragment
 * through the DispatchAdapter stored in the sheet's context field. It then shows that fragment's
 * loading sheet and starts PayBillContinuation with the PIN.
 */
package app.listener;

import android.view.View;

import androidx.fragment.app.y_2;
import androidx.lifecycle.P_2;

import com.google.android.material.textfield.TextInputEditText;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment;

import app.purchase.PayBillContinuation;
import app.version.DispatchAdapter;
import ui.binding.SectionInputBinding;

import C4.AlertHelper;

import androidx.appcompat.widget.AppCompatEditText;

import y5.v_2;

public final class DialogClickListener implements View.OnClickListener {
    public final int module;
    public final TransactionSheet target;

    public DialogClickListener(TransactionSheet target, int module) {
        this.module = module;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.module) {
            case 0: {
                androidx.fragment.app.p_2 sheet = this.target;
                p5.g.f("this$0", sheet);
                sheet.Q(false, false);
                return;
            }
            default: {
                TransactionSheet sheet = this.target;
                p5.g.f("this$0", sheet);
                // If pin_input is not found, inputText becomes the string "null" from
                // String.valueOf.
                AppCompatEditText input = (TextInputEditText) ((SectionInputBinding) sheet.extraRef).input.findViewById(R.id.pin_input);
                String inputText = String.valueOf(input != null ? input.getText() : null);
                DispatchAdapter listener = (DispatchAdapter) sheet.context;
                // A sheet built without its positive-click listener fails here with an exception.
                if (listener == null) {
                    p5.g.k("onPositifClickListener");
                    throw null;
                }
                PurchasePascabayarFragment fragment = (PurchasePascabayarFragment) listener.target;
                AlertHelper loadingFragment = fragment.loadingSheet;
                // Payment starts only when the fragment has a loading sheet whose m() is false;
                // with no loading sheet the click does nothing.
                if (loadingFragment != null && !loadingFragment.m()) {
                    AlertHelper loadingHelper = fragment.loadingSheet;
                    if (loadingHelper != null) {
                        loadingHelper.initSheet();
                    }
                    androidx.fragment.app.p_2 loadingDialog = fragment.loadingSheet;
                    if (loadingDialog != null) {
                        // The loading sheet is shown under the tag "sheet_loading" in the support
                        // fragment manager from fragment.I(), before the payment work is handed to
                        // v_2.g.
                        loadingDialog.T(fragment.I().getSupportFragmentManager(), "sheet_loading");
                    }
                    v_2.g(P_2.g(fragment), null, new PayBillContinuation(fragment, inputText, null), 3);
                }
                return;
            }
        }
    }
}
