/*
 * Shows a downline's commission balance and a list of deposit-type options. E rebuilds an Account
 * from the JSON text in the shared view model's userInfoString, formats its commission into the
 * balance label, and hands the account to the option list's callback. s prepares the loading
 * dialog and the withdraw sheet with its DispatchAdapter. t inflates the layout and attaches the
 * toolbar to the activity.
 */
package id.lanmerio.whitelabel.view.downline;

import C4.BaseFragment;

import app.banner.adapter.VerifyOptionAdapter;

import app.coroutines.UiCallbackAction;

import app.listener.MessageDialog;
import app.listener.TransactionSheet;

import app.version.DispatchAdapter;

import currency.CurrencyFormat;

import util.AmountFormatter;
import util.AmountUtils;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.modelnetwork.Account;

import java.util.List;

import json.JsonConverter;

import kotlin.collections.ArraysKt;

public final class DownlineWithdrawFragment extends BaseFragment {
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;
    public TransactionSheet withdrawSheet;
    public MessageDialog loadingSheet;

    @Override
    public final void E(View view) {
        String userInfoString = this.getSharedViewModel().userInfoString;
        JsonConverter jsonConverter = new JsonConverter();
        Account account = (Account) jsonConverter.fromJson(Account.class, userInfoString);

        String[] stringArray = this.getResources().getStringArray(id.lanmerio.whitelabel.R.array.depositTypes);
        List depositTypes = ArraysKt.asList(stringArray);
        TextView textView = (TextView) view.findViewById(id.lanmerio.whitelabel.R.id.tvBalance);
        if (textView != null) {
            CurrencyFormat currencyFormat = AmountFormatter.INSTANCE;
            // A null commission shows as 0. Otherwise the text must parse as a long: "150000"
            // becomes 150000, and non-numeric text makes Long.parseLong throw
            // NumberFormatException.
            String komisi = account.getKomisi();
            Long longKomisi;
            if (komisi != null) {
                longKomisi = Long.parseLong(komisi);
            } else {
                longKomisi = 0L;
            }
            textView.setText(AmountUtils.format(longKomisi, true));
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(id.lanmerio.whitelabel.R.id.rv_top_up);
        // One option per entry of the depositTypes string array, in resource order. The callback
        // carries this fragment, mode 9 and the parsed account.
        VerifyOptionAdapter optionAdapter = new VerifyOptionAdapter(
                this.J(), depositTypes,
                new UiCallbackAction(this, 9, account));

        recyclerView.setAdapter(optionAdapter);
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
        this.loadingSheet = new MessageDialog(this.J());
        this.withdrawSheet = new TransactionSheet(this.J(), 0);
        DispatchAdapter dispatchAdapter = new DispatchAdapter(20, this);
        // The withdraw sheet keeps a DispatchAdapter bound to this fragment in extraRef.
        this.withdrawSheet.extraRef = dispatchAdapter;
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup group) {
        View root = inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_downline_withdraw, group, false);
        if (root != null) {
            CpToolbar toolbar = (CpToolbar) root.findViewById(id.lanmerio.whitelabel.R.id.toolbar);
            toolbar.setActivity(this.I());
        } else {
            root = null;
        }

        return root;
    }

}
