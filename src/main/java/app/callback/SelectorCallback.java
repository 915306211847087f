/*
 * Works only through the selector's public state: its listener, its sheet adapter and its name
 * view. The order matters: the listener hears of the pick before the sheet closes and the label
 * changes.
 */
package app.callback;

import android.content.Context;
import android.widget.TextView;

import app.listener.PascabayarCallback;
import app.ui2.AmountUtils;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpPascabayarSelector;
import id.lanmerio.whitelabel.modelnetwork.Pascabayar;

import j1.TargetHolder;
import selection.SelectionCallback;

/**
 * The listener a selector gives its own selection sheet; target is the selector
 * (CpPascabayarSelector, CpTransferSelector). For the postpaid selector it hands the picked product
 * to the selector's listener, closes the sheet and shows the product's name on the selector.
 */
public final class SelectorCallback extends TargetHolder implements SelectionCallback, PascabayarCallback {

    public SelectorCallback(Object selector) {
        super(selector);
    }

    @Override
    public void onPascabayarSelected(Pascabayar item) {
        p5.g.f("item", item);
        // The cast holds only for a postpaid selector; with any other selector this method fails
        // with ClassCastException.
        CpPascabayarSelector selector = (CpPascabayarSelector) target;
        PascabayarCallback listener = selector.onItemClickListener;
        // The screen's listener must be set before a product is picked.
        if (listener == null) {
            p5.g.k("onItemClickListener");
            // Throwing null raises a NullPointerException, so without a listener the sheet stays
            // open and the label keeps its old text.
            throw null;
        }
        listener.onPascabayarSelected(item);
        if (selector.adapter != null) {
            selector.adapter.close(false, false);
        }
        // Looked up on every pick; when the view is absent, the listener still gets the product
        // but the label stays unchanged.
        TextView nameView = (TextView) selector.findViewById(R.id.operatorNameTv);
        if (nameView != null) {
            nameView.setText(item.getProduct_name());
            Context context = nameView.getContext();
            nameView.setTextColor(AmountUtils.getColorCompat(context, R.color.black));
        }
    }
}
