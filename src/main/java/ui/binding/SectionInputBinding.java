/*
 * Abstract base for sheet bindings that have a title, two buttons, an input and a list. It
 * forwards the title and buttons to DfSheetBinding and keeps all five views in its own fields,
 * plus a mutable model that subclasses read when binding.
 */
package ui.binding;

import app.purchase.PurchaseViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import binding.DfSheetBinding;
import bindingcore.BaseBinding;
import id.lanmerio.whitelabel.component.CpInputEditText;

public abstract class SectionInputBinding extends DfSheetBinding {

    public static final int NO_FLAGS = 0;
    public final TextView titleView;
    public final MaterialButton button;
    public final CpInputEditText input;
    public final MaterialButton submitButton;
    public final RecyclerView list;
    public PurchaseViewModel model;

    /**
     * The input and list are kept only here, since the superclass receives just the title and the
     * two buttons.
     */
    public SectionInputBinding(View view, TextView titleView, MaterialButton button, CpInputEditText input, MaterialButton submitButton, RecyclerView list) {
        super(view, titleView, button, submitButton);
        this.titleView = titleView;
        this.button = button;
        this.input = input;
        this.submitButton = submitButton;
        this.list = list;
    }
}
