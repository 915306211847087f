/*
 * Shows the detail of one transfer. s reads the transfer type and id from the navigation
 * arguments. It also parses the Application stored under "assets" in the "application" preferences
 * into both application and appInfo, and builds the loading sheet. E registers observers on
 * transferDetail and transferResult with the view lifecycle owner, then calls loadDetail.
 * loadDetail shows a non-cancelable loading sheet and starts TransferDetailLoader in the
 * fragment's lifecycle scope. t hides the print button as soon as the layout is inflated.
 */
package id.lanmerio.whitelabel.view.transfer;

import A.Lazy;

import app.coroutines.UiCallbackAction;

import C4.AlertHelper;
import C4.BaseFragment;

import D.FragmentViewModelLazyKt;

import app.listener.MessageDialog;

import app.task.ResultBinder;

import app.account.jobs.ActivityViewModelLookup;

import app.sendmoney.TransferDetailLoader;
import app.sendmoney.FunctionObserver;
import app.sendmoney.TransferViewModel;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import app.sendmoney.TransferDetailFragmentArgs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.P_2;

import com.google.android.material.button.MaterialButton;

import id.lanmerio.whitelabel.modelnetwork.Application;

import p5.Intrinsics;
import p5.Reflection;

import y5.BuildersKt;

import com.google.gson.Gson;

public final class TransferDetailFragment extends BaseFragment {
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;
    public MessageDialog loadingSheet;
    /**
     * Set from the navigation arguments only when arguments exist; otherwise this field and
     * transactionId stay null.
     */
    public String transactionType;
    public String transactionId;
    public Application application;
    /** application, under the name the detail binder reads (the MIX_ADDON_PRINT switch). */
    public Application appInfo;

    /**
     * Resolved lazily through ActivityViewModelLookup producers 12, 13 and 14.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.c(
            this, Reflection.a(TransferViewModel.class), new ActivityViewModelLookup(12, this),
            new ActivityViewModelLookup(13, this), new ActivityViewModelLookup(14 , this));

    public TransferDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public final void E(View view) {
        p5.Intrinsics.f("view", view);

        TransferViewModel viewModel = (TransferViewModel) this.viewModel.getValue();

        B_2 transactionMutableLiveData = viewModel.transferDetail;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Detail updates go to UiCallbackAction 15, which holds the root view and this fragment.
        UiCallbackAction observer = new UiCallbackAction(view, 15, this);

        // Both observers are bound to the view's lifecycle, so they go with the view.
        transactionMutableLiveData.e(owner, new FunctionObserver(observer, 1));

        B_2 resultLiveData = viewModel.transferResult;
        LifecycleOwner resultOwner = getViewLifecycleOwner();
        // Result updates go to ResultBinder 2, which holds only the root view.
        ResultBinder resultHandler = new ResultBinder(view,2);
        resultLiveData.e(resultOwner, new FunctionObserver(resultHandler, 1));

        // loadDetail is called only after both observers are registered.
        this.loadDetail();
    }

    /**
     * Everything here sits inside the guard: when loadingSheet is null or its m() check returns
     * true, no sheet is shown and no load is started.
     */
    public final void loadDetail()
    {
        AlertHelper sheetFragment;
        sheetFragment = this.loadingSheet;
        if (sheetFragment != null) {
            boolean flag = sheetFragment.m();
            if (!flag) {
                AlertHelper alert = this.loadingSheet;
                if (alert != null) {
                    alert.setLoading();
                }

                p_2 sheet = this.loadingSheet;
                if (sheet != null) {
                    // The dialog is made non-cancelable only if S0 is already set at this point;
                    // otherwise this step is skipped.
                    Dialog dialog = sheet.S0;
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                }
                p_2 loadingDialog = this.loadingSheet;

                if (loadingDialog != null) {
                    loadingDialog.T(this.I().getSupportFragmentManager(), "sheet_loading");
                }

                androidx.lifecycle.LifecycleCoroutineScope scope = P_2.g(this);
                // The loader receives this fragment and runs in the scope taken from P_2.g(this).
                BuildersKt.g(scope, null, new TransferDetailLoader(this, null), 3);


            }

        }

    }
    @Override
    public final void s(Bundle savedInstanceState)
    {
        R = getArguments();
        super.s(savedInstanceState);
        if (this.R != null) {
            // The arguments are parsed with TransferDetailFragmentArgs.fromBundle and copied into
            // the two transaction fields.
            TransferDetailFragmentArgs arguments = TransferDetailFragmentArgs.fromBundle(this.R);
            this.transactionType = arguments.typeTransfer;
            this.transactionId = arguments.idTransfer;
        }

        String string = this.I().getSharedPreferences("application", 0).getString("assets", "");
        // The stored JSON is parsed with Gson. application and appInfo are then set to the same
        // object, so a change made through either name is visible through the other.
        Object application = new Gson().fromJson(string, Application.class);
        p5.Intrinsics.e("fromJson(...)", application);
        this.application = (Application) application;
        this.appInfo = this.application;


        this.loadingSheet = new MessageDialog(this.J());


    }
    @Override
    public final View t(LayoutInflater inflater, ViewGroup container)
    {
        Intrinsics.f("inflater", inflater);

        // btnPrint is hidden right after inflation, before any binder runs.
        View inflated = inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_transfer_detail, container, false);
        if (inflated != null)
        {
            ((MaterialButton) inflated.findViewById(id.lanmerio.whitelabel.R.id.btnPrint)).setVisibility(View.GONE);
        }
        return inflated;
    }

}
