/*
 * Holds the inquiry sheet's total text and its cancel and submit buttons, all fixed at
 * construction. The bound PurchaseViewModel sits in a public mutable field that stays null until
 * assigned, for instance by a subclass's setViewModel. Code that reads it before binding must
 * therefore handle null.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import app.purchase.PurchaseViewModel;

import bindingcore.BaseBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Generated-style base binding of df_sheet_inquiry as PurchasePascabayarFragment uses it: the total,
 * the two buttons and the bound view model.
 */
public abstract class DfSheetBinding extends BaseBinding {
    public final TextView txtTotal;
    public final MaterialButton btnCancel;
    public final MaterialButton btnSubmit;
    public PurchaseViewModel mViewModel;

    public DfSheetBinding(View root, TextView txtTotal, MaterialButton btnCancel, MaterialButton btnSubmit) {
        super(root);
        this.txtTotal = txtTotal;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
    }

    public abstract void setViewModel(PurchaseViewModel viewModel);
}
