/*
 * Reacts to a postpaid product pick. onPascabayarSelected stores the product in the fragment's
 * view model. It then enables the button only when the input holds at least two characters. The
 * fragment is kept as Object and cast on each call, so it must be a PurchasePascabayarFragment.
 */
package select;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.listener.PascabayarCallback;

import id.lanmerio.whitelabel.modelnetwork.Pascabayar;
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment;

/**
 * The postpaid screen's product listener (kind 15): the picked product becomes the selected one,
 * and the check button is enabled as the number watcher does (more than one character typed).
 */
public final class SelectorItemListener implements PascabayarCallback {
    public final Object fragment;
    public final TextView input;
    public final MaterialButton button;
    public final int kind;
    public final boolean flag;

    public SelectorItemListener(Object fragment, TextView input, MaterialButton button, int kind, boolean flag) {
        this.fragment = fragment;
        this.input = input;
        this.button = button;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onPascabayarSelected(Pascabayar item) {
        // Throws at once for a null item, before any state changes.
        p5.g.f("item", item);
        PurchasePascabayarFragment purchasePascabayarFragment = (PurchasePascabayarFragment) this.fragment;
        purchasePascabayarFragment.getViewModel().selectedProduct.setValue(item);
        CharSequence text = this.input != null ? this.input.getText() : null;
        if (this.button != null) {
            // A missing input counts as length 0 and disables the button; "12" enables it, while
            // "1" does not.
            this.button.setEnabled((text != null ? text.length() : 0) > 1);
        }
    }
}
