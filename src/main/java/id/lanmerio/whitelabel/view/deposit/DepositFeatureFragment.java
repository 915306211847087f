/*
 * Builds the deposit form screen. s creates the payment-method bottom sheet, the nominal sheet and
 * a loading dialog, and fills the method sheet with a list driven by the shared DepositViewModel.
 * E then binds the inflated view: it links each sheet back to the selector it serves and wires the
 * submit button with both selectors and the activity's fragment manager. The sheets are fields so
 * both methods reach the same instances, and E skips each hookup whose sheet or view is null.
 */
package id.lanmerio.whitelabel.view.deposit;

import lifecycle.ViewModelLazyRef;

import C4.ActionLambda;
import C4.BaseFragment;

import viewmodels.FragmentViewModels;

import app.account.jobs.ActivityViewModelLookup;
import app.account.jobs.DepositFormState;

import app.banner.adapter.ItemListAdapter;

import app.coroutines.ObserverAdapter;

import app.deposit.DepositViewModel;

import app.listener.DepositSheet;
import app.listener.MessageDialog;
import app.listener.MultiClickListener;
import app.listener.TransactionSheet;

import app.ui.ClickHandler;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Reflection;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.B_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import id.lanmerio.whitelabel.component.CpDepositSelector;
import id.lanmerio.whitelabel.component.CpNominalSelector;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.modelnetwork.Bank;

public final class DepositFeatureFragment extends BaseFragment {
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;
    /**
     * Lazy handle to DepositViewModel, created in the constructor. It is cast on each getValue
     * call.
     */
    public final ViewModelLazyRef viewModel;
    public Bank bank;
    /**
     * The sheets and the dialog are created in s. E reads depositSheet and nominalSheet, so if s
     * has not run their wiring is skipped.
     */
    public TransactionSheet depositSheet;
    public DepositSheet nominalSheet;
    public MessageDialog loadingSheet;

    @Override
    public final void E(View view) {
        CpToolbar toolbar = (CpToolbar) view.findViewById(id.lanmerio.whitelabel.R.id.toolbar);
        toolbar.setActivity(this.I());

        CpNominalSelector nominalSelector = (CpNominalSelector) view.findViewById(id.lanmerio.whitelabel.R.id.nominal_selector);
        CpDepositSelector depositSelector = (CpDepositSelector) view.findViewById(id.lanmerio.whitelabel.R.id.deposit_selector);

        if (depositSelector != null) {
            // Taps on the method selector go to a ClickHandler built with mode 14 and this
            // fragment. The sheet's context is then set to a DepositFormState carrying this
            // fragment and the selector.
            depositSelector.setOnClickListener(new ClickHandler(14, this));
            TransactionSheet transactionSheet = this.depositSheet;
            if (transactionSheet != null) {
                transactionSheet.context = new DepositFormState(this, 7, depositSelector);
            }
        }

        FragmentActivity activity = this.d();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                // The submit button is wired only when the host activity and its fragment manager
                // exist. Its listener receives the nominal selector, this fragment, that manager
                // and the deposit selector.
                MaterialButton depositSubmit = (MaterialButton) view.findViewById(id.lanmerio.whitelabel.R.id.deposit_submit);
                if (depositSubmit != null) {
                    depositSubmit.setOnClickListener(
                            new MultiClickListener(nominalSelector, this, fragmentManager, depositSelector, 6));
                }
                DepositSheet nominalSheet = this.nominalSheet;
                if (nominalSheet != null) {
                    nominalSheet.contentRef = new DepositFormState(this, 8, nominalSelector);
                }
            }
        }
    }

    @Override
    public final void s(Bundle bundle) {
        R = getArguments();
        super.s(bundle);
        BaseBundle arguments = this.R;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        this.depositSheet = new TransactionSheet(this.J(), 0);
        this.nominalSheet = new DepositSheet(this.J(), 0);

        this.loadingSheet = new MessageDialog(this.J());
        TransactionSheet transactionSheet = this.depositSheet;
        if (transactionSheet != null) {
            DepositViewModel depositViewModel = (DepositViewModel) this.viewModel.getValue();
            BottomSheetDialog sheetDialog = transactionSheet.sheetDialog;
            // The content view must be set before the findViewById lookups below, which search the
            // sheet's own layout. Without it they would find nothing.
            sheetDialog.setContentView(id.lanmerio.whitelabel.R.layout.bottom_sheet_transaction_form_content);
            TextView sheetTitle = (TextView) sheetDialog.findViewById(id.lanmerio.whitelabel.R.id.sheet_title);
            if (sheetTitle != null) {
                sheetTitle.setText("Pilih Metode");
            }
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) sheetDialog.findViewById(id.lanmerio.whitelabel.R.id.sf_layout_transaction);
            if (depositViewModel != null) {
                androidx.lifecycle.LiveData resultLiveData = depositViewModel.resultLiveData;
                if (resultLiveData != null) {
                    ActionLambda shimmerAction = new ActionLambda(4, shimmerLayout);
                    // observeForever registers without a lifecycle owner, so the shimmer action
                    // keeps receiving results until the observer is removed.
                    resultLiveData.observeForever(new ObserverAdapter(shimmerAction, 11));
                }
            }
            // The adapter is kept in extraRef and also set on the list. The cast below relies on
            // extraRef still holding this ItemListAdapter.
            transactionSheet.extraRef = new ItemListAdapter(depositViewModel, new ActionLambda(5, transactionSheet));
            RecyclerView section = (RecyclerView) sheetDialog.findViewById(id.lanmerio.whitelabel.R.id.bottom_sheet_detail);
            if (section != null) {
                section.setAdapter((ItemListAdapter) transactionSheet.extraRef);
            }
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_deposit_feature, group, false);
    }

    public DepositFeatureFragment() {
        // The view model comes from FragmentViewModels.createLazy with three
        // ActivityViewModelLookup producers bound to this fragment.
        this.viewModel = FragmentViewModels.createLazy(this, Reflection.getOrCreateKotlinClass(DepositViewModel.class), new ActivityViewModelLookup(9, this), new ActivityViewModelLookup(10, this), new ActivityViewModelLookup(11, this));
    }

}
