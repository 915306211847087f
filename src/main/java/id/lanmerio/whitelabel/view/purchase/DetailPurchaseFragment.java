/*
 * Shows a purchase's detail screen and submits the transaction when the view appears. s() reads
 * the application settings JSON from preferences, parses the view model's stored customer JSON as
 * prepaid or postpaid data according to categoryName, and copies that record's id into the view
 * model. t() inflates the layout, sets up the toolbar and hides the print button. E() registers
 * observers on detail and detailStatus and then calls requestPurchase. requestPurchase shows a
 * non-cancellable loading sheet and launches SubmitTransactionContinuation with the category,
 * bearer token and id.
 */
package id.lanmerio.whitelabel.view.purchase;

import A.Lazy;

import C4.AlertHelper;
import C4.BaseFragment;

import viewmodel.FragmentViewModelLazyKt;

import app.coroutines.ObserverAdapter;
import app.listener.MessageDialog;
import app.mainmenu.actions.ActivityViewModelGetter;
import purchase.PurchaseCallback;
import app.purchase.PurchaseViewModel;
import app.purchase.SubmitTransactionContinuation;
import app.ui.ClickHandler;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.P_2;

import com.google.android.material.button.MaterialButton;

import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.modelnetwork.DataPascabayar;
import id.lanmerio.whitelabel.modelnetwork.DataPrabayar;

import runtime.Intrinsics;
import runtime.Reflection;

import json.Gson;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DetailPurchaseFragment extends BaseFragment {

    public MessageDialog loadingSheet;
    public DataPrabayar prabayarData;
    public DataPascabayar pascabayarData;
    public Application application;

    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;

    @Override
    public final void s(Bundle savedInstanceState) {
        R = getArguments();
        super.s(savedInstanceState);
        if (R != null) {
            R.getString("param1");
            R.getString("param2");
        }

        // The application settings are stored as JSON under the key "assets" in the private
        // "application" preferences file.
        SharedPreferences preferences = I().getSharedPreferences("application", Context.MODE_PRIVATE);
        String stringJson = preferences.getString("assets", "");
        Gson gson = new Gson();
        this.application = (Application) gson.fromJson(Application.class, stringJson);

        // Created once per fragment creation and reused by requestPurchase, which shows it only
        // while its m() check is false.
        loadingSheet = new MessageDialog(J());

        // With no stored customer JSON nothing is parsed, and id keeps whatever value the view
        // model already held.
        if (getViewModel().customer != null) {
            // The category picks the model class, because prepaid and postpaid records are parsed
            // differently. Any other category leaves id untouched.
            if (Intrinsics.areEqual(getViewModel().categoryName, "Prabayar")) {
                prabayarData = (DataPrabayar) new Gson().fromJson(DataPrabayar.class, getViewModel().customer);
                getViewModel().id = prabayarData.getId();
            } else if (Intrinsics.areEqual(getViewModel().categoryName, "Pascabayar")) {
                pascabayarData = (DataPascabayar) new Gson().fromJson(DataPascabayar.class, getViewModel().customer);
                getViewModel().id = pascabayarData.getId();
            } else {
                return;
            }
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_detail_purchase, container, false);
        if (view != null) {
            CpToolbar header = view.findViewById(id.lanmerio.whitelabel.R.id.toolbar);
            if (header != null) {
                header.setTitle("Detail");
                header.setActivity(I());

                // The click handler goes on the toolbar's toolbar_notification button, not on a
                // separate back view.
                ImageButton back = (ImageButton) header.findViewById(id.lanmerio.whitelabel.R.id.toolbar_notification);
                if (back != null) {
                    back.setOnClickListener(new ClickHandler(20, this));
                }
            }

            MaterialButton submit = view.findViewById(id.lanmerio.whitelabel.R.id.btnPrint);
            // This screen only displays the result, so the print button stays hidden.
            submit.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public final void E(View view) {
        Intrinsics.checkNotNullParameter("view", view);

        // Both observers are tied to the fragment view's lifecycle.
        getViewModel().detail.e(getViewLifecycleOwner(), new ObserverAdapter(new PurchaseCallback(view, this, 0), 26));
        getViewModel().detailStatus.e(getViewLifecycleOwner(), new ObserverAdapter(new PurchaseCallback(view, this, 1), 26));

        // Runs after both observers are registered, so they are already in place when the
        // submission starts.
        requestPurchase();
    }

    public final void requestPurchase() {
        // The whole request, including showing the sheet, is skipped when there is no loading
        // sheet or when its m() check is true.
        if (loadingSheet != null && !loadingSheet.m()) {
            AlertHelper alertHelper = this.loadingSheet;
            if (alertHelper != null) {
                alertHelper.prepare();
            }
            DialogFragment dialogFragment = this.loadingSheet;
            if (dialogFragment != null) {
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null) {
                    // Made non-cancellable so the user can't dismiss the loading sheet by tapping
                    // outside or pressing back while the request runs.
                    dialog.setCancelable(false);
                }
            }
            DialogFragment sheetFragment = this.loadingSheet;
            if (sheetFragment != null) {
                sheetFragment.show(I().getSupportFragmentManager(), "sheet_loading");
            }

            // The bearer token comes from the shared view model and is passed unchanged to the
            // coroutine.
            String bearerToken = getSharedViewModel().authorization();

            // Both a known category and a non-null id are needed. For example, categoryName
            // "Prabayar" with id 12 submits "prabayar" with 12; a null id launches nothing.
            if (Intrinsics.areEqual(getViewModel().categoryName, "Prabayar") && getViewModel().id != null) {
                Number uid = getViewModel().id;
                Intrinsics.checkNotNull(uid);
                // Launched with default start, so the coroutine is scheduled at once; the last
                // argument passed to SubmitTransactionContinuation is null.
                BuildersKt.launch(P_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitTransactionContinuation(this, "prabayar", bearerToken, uid, null));

            } else if (Intrinsics.areEqual(getViewModel().categoryName, "Pascabayar") && getViewModel().id != null) {
                Number uid = getViewModel().id;
                Intrinsics.checkNotNull(uid);
                BuildersKt.launch(P_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitTransactionContinuation(this, "pascabayar", bearerToken, uid, null));
            } else {
                return;
            }
        }
    }

    public final PurchaseViewModel getViewModel(){
        return (PurchaseViewModel) viewModelDelegate.getValue();
    }

    /**
     * Built at field initialisation, but the view model itself is only fetched on the first
     * getViewModel() call, which s() already makes.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.kotlinClass(PurchaseViewModel.class), new ActivityViewModelGetter(15, this), new ActivityViewModelGetter(16, this), new ActivityViewModelGetter(17, this));

}
