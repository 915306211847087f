/*
 * Runs the postpaid bill screen and turns a bill inquiry result into a confirmation sheet. s()
 * builds that bottom sheet from the df_sheet_inquiry layout, data-bound to the same
 * PurchaseViewModel, with cancel and submit buttons. E() wires the toolbar, contact-pick card,
 * customer-number field, selector and submit button, and observes prefixList and status. It then
 * launches PascabayarInquiryContinuation with a JSON object holding category_id.
 * handleInquiryResult, also reachable as showPaymentResult, parses the response into detail rows
 * and a formatted total, stores both in the view model and the sheet, and shows the sheet.
 */
package id.lanmerio.whitelabel.view.purchase;

import A.Lazy;

import select.SelectorItemListener;

import C4.BaseFragment;
import base.SheetShowListener;

import viewmodel.FragmentViewModelLazyKt;

import currency.CurrencyFormat;

import util.AmountFormatter;
import app.ui2.FormTextWatcher;
import util.AmountUtils;

import app.banner.adapter.DispatchClickListener;
import app.coroutines.ObserverAdapter;
import app.coroutines.SharedViewModel;
import app.listener.MessageDialog;
import app.listener.DialogClickListener;
import app.listener.TransactionSheet;
import app.listener.ViewUpdateAction;
import app.mainmenu.actions.ActivityViewModelGetter;
import purchase.PascabayarInquiryContinuation;
import app.purchase.PurchaseViewModel;
import app.task.ResultBinder;
import app.ui.ClickHandler;
import app.version.DispatchAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.B_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.P_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.DfSheetBinding;
import ui.binding.FragmentPurchasePascabayarBinding;

import id.lanmerio.whitelabel.component.CpPascabayarSelector;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.modelnetwork.Pascabayarinquiry;
import id.lanmerio.whitelabel.modelnetwork.ResponsePascabayarinquiry;
import id.lanmerio.whitelabel.modelnetwork.Tagihan;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import runtime.Intrinsics;
import runtime.Reflection;

import json.Gson;
import com.google.gson.JsonObject;

import androidx.databinding.DataBindingUtil;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PurchasePascabayarFragment extends BaseFragment {

    public TransactionSheet bottomSheet;
    public MessageDialog loadingSheet;

    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;

    @Override
    public final void s(Bundle savedInstanceState) {
        R = getArguments();
        super.s(savedInstanceState);
        Bundle args = R;
        if (args != null) {
            args.getString("param1");
            args.getString("param2");
        }

        Context context = J();
        loadingSheet = new MessageDialog(context);

        Context ctx = J();
        PurchaseViewModel model = getViewModel();
        TransactionSheet sheet = new TransactionSheet(ctx, 0);
        LayoutInflater inflater = sheet.dialog.getLayoutInflater();
        // Inflated with no parent because the result is set as the dialog's content just below.
        DfSheetBinding binding = (DfSheetBinding) DataBindingUtil.inflate(inflater, id.lanmerio.whitelabel.R.layout.df_sheet_inquiry, null, false);
        // The sheet's layout reads this fragment's PurchaseViewModel, so it sees the same total
        // and details that handleInquiryResult writes.
        binding.setViewModel(model);
        // handleInquiryResult casts extraRef back to DfSheetBinding, so it must keep holding this
        // binding.
        sheet.extraRef = binding;
        sheet.dialog.setContentView(binding.root);

        Dialog dialog = sheet.dialog;
        dialog.setOnShowListener(new SheetShowListener(1));
        // The cancel and submit buttons get DialogClickListener variants 0 and 1, both bound to
        // this sheet.
        binding.btnCancel.setOnClickListener(new DialogClickListener(sheet, 0));
        binding.btnSubmit.setOnClickListener(new DialogClickListener(sheet, 1));

        bottomSheet = sheet;
        sheet.context = new DispatchAdapter(22, this);
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        // Data binding is used so the layout's expressions read the view model set on the next
        // line.
        FragmentPurchasePascabayarBinding binding = DataBindingUtil.inflate(inflater, id.lanmerio.whitelabel.R.layout.fragment_purchase_pascabayar, container, false);
        if (binding != null) {
            binding.setViewModel(getViewModel());
            return binding.root;
        }
        return null;
    }

    @Override
    public final void E(View view) {
        CpToolbar header = view.findViewById(id.lanmerio.whitelabel.R.id.toolbar);
        header.setActivity(I());

        TextView label = view.findViewById(id.lanmerio.whitelabel.R.id.label_pascabayar);
        label.setText("Akses Kontak");

        CardView cpContactPick = view.findViewById(id.lanmerio.whitelabel.R.id.card_contact_pick);
        cpContactPick.setOnClickListener(new ClickHandler(21, this));

        MaterialButton submit = view.findViewById(id.lanmerio.whitelabel.R.id.btn_submit_pascabayar);
        // The button starts disabled, and the text watcher below receives it together with the
        // input field.
        submit.setEnabled(false);

        TextInputEditText edSearchPhone = view.findViewById(id.lanmerio.whitelabel.R.id.input_customer_number);
        edSearchPhone.addTextChangedListener(new FormTextWatcher(this, submit, 1));

        CpPascabayarSelector cpSelector = view.findViewById(id.lanmerio.whitelabel.R.id.pascabayar_selector);
        if (cpSelector != null) {
            // The selector starts hidden. The prefixList observer below is handed it together with
            // the prefix card.
            cpSelector.setVisibility(View.GONE);
            cpSelector.setPurchaseViewModel(getViewModel());
            FragmentActivity manager = d();
            // If d() or its fragment manager is null, the selector gets no fragment manager and no
            // item listener.
            if (manager != null) {
                FragmentManager supportFragmentManager = manager.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    cpSelector.setFragmentManager(supportFragmentManager);
                    cpSelector.setOnItemClickListener(new SelectorItemListener(this, (TextView) edSearchPhone, submit, 15, false));
                }
            }
        }

        CardView prefixList = view.findViewById(id.lanmerio.whitelabel.R.id.card_prefix);
        if (prefixList != null) {
            prefixList.setVisibility(View.GONE);
            B_2 prefixPrabayarList = getViewModel().prefixList;
            // Observed with the view as lifecycle owner, so the observer is removed when the view
            // is destroyed.
            prefixPrabayarList.e(getViewLifecycleOwner(), new ObserverAdapter(new ViewUpdateAction(prefixList, cpSelector, this, 8), 27));
        }

        /*
         * Jika status berubah
         */
        B_2 status = getViewModel().status;
        status.e(getViewLifecycleOwner(), new ObserverAdapter(new ResultBinder(view, 1), 27));
        // This looks up the same btn_submit_pascabayar button as submit above. Its click handler
        // receives the customer-number field.
        MaterialButton btnSubmit = view.findViewById(id.lanmerio.whitelabel.R.id.btn_submit_pascabayar);
        btnSubmit.setOnClickListener(new DispatchClickListener(this, 14, (TextView) edSearchPhone));
        JsonObject params = new JsonObject();
        // Gson's addProperty stores JsonNull when the value is null, so a missing categoryId is
        // still sent as a key.
        params.addProperty("category_id", getViewModel().categoryId);
        PurchaseViewModel pvm = getViewModel();
        SharedViewModel sharedViewModel = getSharedViewModel();
        Intrinsics.checkNotNullParameter("sharedViewModel", sharedViewModel);
        // The inquiry receives the purchase view model, the shared view model and the params. The
        // last argument is null.
        BuildersKt.launch(P_2.i(pvm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PascabayarInquiryContinuation(pvm, sharedViewModel, params, null));
    }

    public static final void handleInquiryResult(PurchasePascabayarFragment fragment, String stringJson) {
        Gson gson = new Gson();
        // The whole response is parsed, but only its data object is used.
        ResponsePascabayarinquiry response = (ResponsePascabayarinquiry) gson.fromJson(ResponsePascabayarinquiry.class, stringJson);
        Pascabayarinquiry data = response.getData();
        fragment.getViewModel().inquiry = data;

        CurrencyFormat cf = AmountFormatter.Companion;
        // The bill amounts arrive as strings and are parsed with Long.parseLong. A null, empty or
        // decimal value such as "1000.00" throws NumberFormatException before anything is shown.
        String numSingleBill = AmountUtils.formatAmount(Long.parseLong(data.getJumlah_tagihan()), true);
        String numAdminFee = AmountUtils.formatAmount(Long.parseLong(data.getBiaya_admin()), true);
        String numTotalBill = AmountUtils.formatAmount(Long.parseLong(data.getTotal_tagihan()), true);
        // Fee and cashback are Number objects, so longValue drops any fraction. For example,
        // 2500.75 is shown as 2500.
        String numTotalFee = AmountUtils.formatAmount(data.getFee().longValue(), true);
        String numCashback = AmountUtils.formatAmount(data.getCashback().longValue(), true);

        // These six rows always come first, in this order.
        ArrayList<Detail> listDetails = CollectionsKt.arrayListOf(new Detail[]{
                new Detail("No. Pelanggan", data.getNo_pelanggan(), null, Boolean.TRUE, 4, null),
                new Detail("Nama", data.getNama_pelanggan(), null, Boolean.TRUE, 4, null),
                new Detail("Periode", data.getPeriode(), null, Boolean.TRUE, 4, null),
                new Detail("Jumlah Tagihan", numSingleBill, null, Boolean.TRUE, 4, null),
                new Detail("Biaya Admin", numAdminFee, null, Boolean.TRUE, 4, null),
                new Detail("Total Tagihan", numTotalBill, null, Boolean.TRUE, 4, null)
        });

        Collection<Tagihan> collection = data.getDetail();
        // Extra bill lines follow the fixed rows in the order the list gives them. A null or empty
        // list adds none.
        if (collection != null && !collection.isEmpty()) {
            for (Tagihan tagihan : data.getDetail()) {
                listDetails.add(new Detail(tagihan.getKey(), tagihan.getValue(), null, Boolean.TRUE, 4, null));
            }
        }

        // The fee row always comes after the extra lines.
        listDetails.add(new Detail("Fee", numTotalFee, null, Boolean.TRUE, 4, null));

        SharedPreferences preferences = fragment.J().getSharedPreferences("application", Context.MODE_PRIVATE);
        String stringJson1 = preferences.getString("assets", "");
        Gson gson1 = new Gson();
        Application application = (Application) gson1.fromJson(Application.class, stringJson1);
        // The cashback row is added only when the MIX_ADDON_MEMBER_PREMIUM flag is true. For
        // example, two extra bill lines give 6 + 2 + 1 = 9 rows, or 10 with cashback.
        if (application.getDataAddon().getMIX_ADDON_MEMBER_PREMIUM()) {
            listDetails.add(new Detail("Cashback (Premium)", numCashback, null, Boolean.TRUE, 4, null));
        }

        CurrencyFormat cf2 = AmountFormatter.Companion;
        // The headline total comes from total_bayar, not from the total_tagihan shown in the rows.
        String numApproxPrice = AmountUtils.formatAmount(data.getTotal_bayar().longValue(), true);

        fragment.getViewModel().total.l(numApproxPrice);
        fragment.getViewModel().details.n(listDetails);

        if (fragment.bottomSheet != null) {
            Intrinsics.checkNotNullParameter("total", numApproxPrice);
            // The total is written both through the binding's view model and directly into
            // txtTotal.
            DfSheetBinding binding = (DfSheetBinding) fragment.bottomSheet.extraRef;
            PurchaseViewModel model = binding.mViewModel;
            if (model != null) {
                D_2 data1 = model.total;
                if (data1 != null) {
                    data1.l(numApproxPrice);
                }
            }
            binding.txtTotal.setText(numApproxPrice);
        }

        if (fragment.bottomSheet != null) {
            DialogFragment bottomSheetFragment = fragment.bottomSheet;
            // The sheet is shown again on every inquiry result, under the tag "sheet_deposit".
            bottomSheetFragment.show(fragment.I().getSupportFragmentManager(), "sheet_deposit");
        }
    }

    public final PurchaseViewModel getViewModel() {
        return (PurchaseViewModel) viewModelDelegate.getValue();
    }

    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.kotlinClass(PurchaseViewModel.class), new ActivityViewModelGetter(21, this), new ActivityViewModelGetter(22, this), new ActivityViewModelGetter(23, this));

    /** handleInquiryResult, under the name the bill check (PostpaidCheckJob) calls. */
    public static final void showPaymentResult(PurchasePascabayarFragment fragment, String stringJson) {
        handleInquiryResult(fragment, stringJson);
    }

    /** The bill payment sheet (bottomSheet), shown under the tag "sheet_deposit". */
    public final TransactionSheet getDepositSheet() {
        return this.bottomSheet;
    }
}
