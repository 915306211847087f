/*
 * Builds the bank transfer form. E sets up the toolbar, the account number field (nomor_rekening),
 * the bank selector bound to TransferViewModel, the amount field (nominal_input) with a currency
 * watcher, and a submit button. The submit listener receives the root view, this fragment and the
 * account number field. s runs first: it parses the current account from the shared
 * userInfoString, then builds the bank picker sheet and the loading sheet.
 */
package id.lanmerio.whitelabel.view.transfer;

import A.Lazy;

import C4.BaseFragment;

import D.FragmentViewModelLazyKt;

import app.ui.ClickHandler;

import app.banner.adapter.DispatchClickListener;

import app.listener.MessageDialog;
import app.listener.FragmentClickListener;
import app.listener.TransactionSheet;

import M4.AmountFormatter;
import app.ui2.CurrencyTextWatcher;

import app.account.jobs.ActivityViewModelLookup;

import app.sendmoney.TransferViewModel;

import j1.BankSelectListener;

import app.version.DispatchAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.component.CpTransferSelector;
import id.lanmerio.whitelabel.modelnetwork.Account;
import id.lanmerio.whitelabel.modelnetwork.BankTransfer;

import p5.Intrinsics;
import p5.Reflection;

import com.google.gson.Gson;

public final class TransferBankFragment extends BaseFragment {
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;

    /**
     * Created in s, and its context field is set to DispatchAdapter 25, which points back at this
     * fragment.
     */
    public TransactionSheet bankPickerSheet;
    public MessageDialog loadingSheet;

    public BankTransfer selectedBank;
    /**
     * Resolved lazily through ActivityViewModelLookup producers 9, 10 and 11; the bank selector is
     * handed the same resolved instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.c(
            this, Reflection.a(TransferViewModel.class), new ActivityViewModelLookup(9, this),
            new ActivityViewModelLookup(10, this), new ActivityViewModelLookup(11, this));

    @Override
    public final void E(View view)
    {
        p5.Intrinsics.f("view", view);

        CpToolbar toolbar = view.findViewById(id.lanmerio.whitelabel.R.id.toolbar);
        toolbar.setActivity(this.I());
        ImageButton backBtn = toolbar.findViewById(id.lanmerio.whitelabel.R.id.toolbar_notification);
        backBtn.setOnClickListener(new ClickHandler(22, this));

        TextView assistanceText = view.findViewById(id.lanmerio.whitelabel.R.id.nomor_rekening_info);
        assistanceText.setVisibility(View.GONE);

        // Despite its name, amountInput holds the nomor_rekening field, and that field is what the
        // submit listener receives.
        TextView amountInput = (TextInputEditText) view.findViewById(id.lanmerio.whitelabel.R.id.nomor_rekening);
        Object formatter = AmountFormatter.INSTANCE;
        amountInput.setTypeface(AmountFormatter.getTypeface(this.J()));

        CpTransferSelector bankSelector = view.findViewById(id.lanmerio.whitelabel.R.id.bank_selector);
        bankSelector.setSecureTransferViewModel((TransferViewModel) viewModel.getValue());
        // Item picks go to BankSelectListener, and taps on the selector's card_bank go to
        // DispatchClickListener 18 together with the selector.
        bankSelector.setOnItemClickListener(new BankSelectListener(this));
        CardView card = (CardView) bankSelector.findViewById(id.lanmerio.whitelabel.R.id.card_bank);
        card.setOnClickListener(new DispatchClickListener(bankSelector, 18, this));

        TextView hintText = view.findViewById(id.lanmerio.whitelabel.R.id.nominal_helper);
        TextInputEditText inputEditText = view.findViewById(id.lanmerio.whitelabel.R.id.nominal_input);
        // The currency watcher is added only when nominal_input exists, and only in that case is
        // hintText passed through Intrinsics.c.
        if (inputEditText != null)
        {
            Context context = this.J();
            Intrinsics.c(hintText);
            CurrencyTextWatcher amountTextWatcher = new CurrencyTextWatcher(context, inputEditText, hintText);
            inputEditText.addTextChangedListener(amountTextWatcher);
        }
        if (inputEditText != null)
        {
            Object formatterInstance = AmountFormatter.INSTANCE;
            inputEditText.setTypeface(AmountFormatter.getTypeface(this.J()));
        }

        MaterialButton submitBtn = view.findViewById(id.lanmerio.whitelabel.R.id.btn_submit_transfer);
        // FragmentClickListener 5 receives the root view, this fragment and the account number
        // field.
        submitBtn.setOnClickListener(new FragmentClickListener(view, this, amountInput, 5));

    }
    @Override
    public final void s(Bundle savedInstanceState)
    {
        R = getArguments();
        super.s(savedInstanceState);
        if (this.R != null) {

            this.R.getString("param1");
            this.R.getString("param2");
        }
        String string = getSharedViewModel().userInfoString;
        if (string != null)
        {
            // Parsing happens only when userInfoString is set; Gson throws a JsonSyntaxException
            // if the stored text is malformed JSON.
            Account account = (Account) new Gson().fromJson(string, Account.class);
            p5.Intrinsics.e("fromJson(...)", account);
        }

        // Created here, before the view exists, so both sheets are ready by the time E wires the
        // clicks.
        this.bankPickerSheet = new TransactionSheet(this.J(), 0);
        this.bankPickerSheet.context = new DispatchAdapter(25, this);

        loadingSheet = new MessageDialog(J());
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container)
    {
        Intrinsics.f("inflater", inflater);
        // The layout is inflated with attach set to false, so the container only supplies the
        // layout parameters.
        return inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_transfer_bank, container, false);
    }
}
