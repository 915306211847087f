/*
 * Hosts a selector with fixed product and operator labels and a CardInfoSheet built with the value
 * 2, whose listener is a DispatchAdapter holding this view. setPurchaseViewModel must come before
 * setFragmentManager. setFragmentManager attaches PrabayarSelectorUpdater observers to the view
 * model's selectionState and prabayarState, and it skips both while the view model is null.
 */
package id.lanmerio.whitelabel.component;

import app.listener.CardInfoSheet;
import app.listener.PrabayarItemListener;

import app.purchase.PurchaseViewModel;

import app.ui.PrabayarSelectorUpdater;

import app.coroutines.ObserverAdapter;

import app.version.DispatchAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.B_2;

import p5.g;

import id.lanmerio.whitelabel.R;

public final class CpPrabayarSelector extends ConstraintLayout {
    public final CardInfoSheet adapter;
    public PrabayarItemListener onItemClickListener;
    public FragmentManager fragmentManager;
    public PurchaseViewModel purchaseViewModel;

    public CpPrabayarSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        g.f("context", context);
        g.f("attrs", attrs);
        
        View.inflate(getContext(), R.layout.cp_prabayar_selector, this);

        // Labels are set in code, replacing whatever text the layout gives these views. Each label
        // is skipped if the layout lacks its id.
        TextView labelView = (TextView) this.findViewById(R.id.productTitleTv);
        if (labelView != null) {
            labelView.setText("Produk");
        }

        labelView = (TextView) this.findViewById(R.id.operatorNameTv);
        if (labelView != null) {
            labelView.setText("Pilih Operator");
        }

        Context context1 = this.getContext();
        g.e("getContext(...)", context1);
        this.adapter = new CardInfoSheet(context1, 2);
       
        this.adapter.listener = (DispatchAdapter) (new DispatchAdapter(6, this));
    }

    public final PurchaseViewModel getPurchaseViewModel() {
        return this.purchaseViewModel;
    }

    /**
     * Stores the manager, then attaches updater 0 to selectionState and updater 1 to
     * prabayarState, each wrapped in an ObserverAdapter.
     */
    public final void setFragmentManager(FragmentManager fragmentManager) {
        g.f("fragmentManager", fragmentManager);
        this.fragmentManager = fragmentManager;

        PurchaseViewModel viewModel = this.purchaseViewModel;
        if (viewModel != null) {
            B_2 selectionState = viewModel.selectionState;
            if (selectionState != null) {
                selectionState.f(new ObserverAdapter(new PrabayarSelectorUpdater(this, 0), 4));
            }
        }

        // The view model is read again so that the second registration has its own null check.
        viewModel = this.purchaseViewModel;
        if (viewModel != null) {
            B_2 prabayarState = viewModel.prabayarState;
            if (prabayarState != null) {
                prabayarState.f(new ObserverAdapter(new PrabayarSelectorUpdater(this, 1), 4));
            }
        }
    }

    public final void setOnItemClickListener(PrabayarItemListener onItemClickListener) {
        g.f("onItemClickListener", onItemClickListener);
        this.onItemClickListener = onItemClickListener;
    }

    public final void setPurchaseViewModel(PurchaseViewModel purchaseViewModel) {
        this.purchaseViewModel = purchaseViewModel;
    }
}
