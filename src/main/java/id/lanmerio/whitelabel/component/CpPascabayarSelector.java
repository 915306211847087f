/*
 * Hosts a selector whose items are handled by a CardInfoSheet, built in the constructor with the
 * value 1 and given a SelectorCallback that holds this view. setPurchaseViewModel must be called
 * before setFragmentManager. setFragmentManager attaches PascabayarSelectorBinder observers to the
 * view model's selectionState and pascabayarState, and it attaches none while the view model is
 * still null. The click listener and fragment manager are kept in public fields.
 */
package id.lanmerio.whitelabel.component;

import app.listener.CardInfoSheet;
import app.listener.PascabayarCallback;

import app.purchase.PurchaseViewModel;

import app.ui.PascabayarSelectorBinder;

import app.coroutines.ObserverAdapter;

import app.callback.SelectorCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.B_2;

import p5.g;

import id.lanmerio.whitelabel.R;

public final class CpPascabayarSelector extends ConstraintLayout {
    /**
     * Created once per view in the constructor. Its listener is a SelectorCallback that holds this
     * selector.
     */
    public final CardInfoSheet adapter;
    public PascabayarCallback onItemClickListener;
    public FragmentManager fragmentManager;
    public PurchaseViewModel purchaseViewModel;

    public CpPascabayarSelector(Context context, AttributeSet attrs) {
        super(context, attrs);

        g.f("context", context);
        g.f("attrs", attrs);

        View.inflate(getContext(), R.layout.cp_pascabayar_selector, this);
        
        Context localContext = this.getContext();
        g.e("getContext(...)", localContext);
        this.adapter = new CardInfoSheet(localContext, 1);
        
        this.adapter.listener = (SelectorCallback) (new SelectorCallback(this));
    }

    public final PurchaseViewModel getPurchaseViewModel() {
        return this.purchaseViewModel;
    }

    /**
     * Stores the manager first, then wires observers. Binder 0 is attached to selectionState and
     * binder 1 to pascabayarState, each wrapped in an ObserverAdapter.
     */
    public final void setFragmentManager(FragmentManager fragmentManager) {
        g.f("fragmentManager", fragmentManager);
        this.fragmentManager = fragmentManager;

        // Skipped silently when no view model has been set yet, which is why the order of setter
        // calls matters.
        PurchaseViewModel viewModel = this.purchaseViewModel;
        if (viewModel != null) {
            B_2 selectionState = viewModel.selectionState;
            if (selectionState != null) {
                selectionState.f(new ObserverAdapter(new PascabayarSelectorBinder(this, 0), 3));
            }
        }

        // Each state is checked on its own, so a null selectionState does not stop pascabayarState
        // from being observed.
        viewModel = this.purchaseViewModel;
        if (viewModel != null) {
            B_2 pascabayarState = viewModel.pascabayarState;
            if (pascabayarState != null) {
                pascabayarState.f(new ObserverAdapter(new PascabayarSelectorBinder(this, 1), 3));
            }
        }
    }

    public final void setOnItemClickListener(PascabayarCallback onItemClickListener) {
        g.f("onItemClickListener", onItemClickListener);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the reference. Observers are attached in setFragmentManager, not here.
     */
    public final void setPurchaseViewModel(PurchaseViewModel purchaseViewModel) {
        this.purchaseViewModel = purchaseViewModel;
    }
}
