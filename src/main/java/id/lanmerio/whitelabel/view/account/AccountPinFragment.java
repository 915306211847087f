/*
 * Fragment for the account PIN switch. t wires the toolbar back button to AccountPinClickListener
 * kind 1. E keeps the pin switch in pinSwitch, gives the save button AccountPinClickListener kind
 * 0, and turns the switch on when the stored account's pin_trx is "ENABLED". onCreate creates the
 * MessageDialog kept in sessionManager.
 */
package id.lanmerio.whitelabel.view.account;

import app.account.jobs.AccountPinClickListener;
import app.account.jobs.EmptyCheckedChangeListener;
import app.account.jobs.PhotoViewModel;

import androidx.appcompat.app.AlertDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;

import C4.BaseFragment;
import C4.LambdaFactory;

import app.listener.MessageDialog;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.modelnetwork.Account;

import json.JsonMapper;

import runtime.Checks;
import runtime.ClassRefs;

import shared.LazyViewModel;

import viewmodel.FragmentViewModels;

public final class AccountPinFragment extends BaseFragment {
    public MessageDialog sessionManager;
    public AlertDialog dialog;
    /**
     * May stay null when the layout has no pin_switch, so each use checks for null.
     */
    public SwitchCompat pinSwitch;
    /**
     * PhotoViewModel is obtained through FragmentViewModels with LambdaFactory kinds 12 to 14.
     */
    public final LazyViewModel viewModel = FragmentViewModels.viewModels(this, ClassRefs.getKotlinClass(PhotoViewModel.class), new LambdaFactory(12, this), new LambdaFactory(13, this), new LambdaFactory(14, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        this.sessionManager = new MessageDialog(requireContext());
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_account_pin, container, false);
        if (inflate != null) {
            CpToolbar cpToolbar = (CpToolbar) inflate.findViewById(R.id.toolbar);
            if (cpToolbar != null) {
                ImageButton imageButton = (ImageButton) cpToolbar.findViewById(R.id.toolbar_back_button);
                // The back button is looked up inside the toolbar view, and the cast assumes it is
                // there.
                imageButton.setOnClickListener(new AccountPinClickListener(this, 1));
            }
        }
        return inflate;
    }

    @Override
    public final void E(View view) {
        Checks.checkNotNullParameter("view", view);
        SwitchCompat switchCompat = (SwitchCompat) view.findViewById(R.id.pin_switch);
        this.pinSwitch = switchCompat;
        if (switchCompat != null) {
            // The listener is attached before the setChecked call below, so it also receives that
            // programmatic change.
            switchCompat.setOnCheckedChangeListener(new EmptyCheckedChangeListener());
        }
        ((Button) view.findViewById(R.id.btn_save)).setOnClickListener(new AccountPinClickListener(this, 0));
        // Both conditions must hold: userInfo is non-null and pin_trx equals "ENABLED". Otherwise
        // the switch keeps its layout state, since this code never unchecks it.
        if (getAccountState().userInfo != null && Checks.areEqual(((Account) new JsonMapper().fromJson(Account.class, getAccountState().userInfo)).getPin_trx(), "ENABLED")) {
            SwitchCompat pinSwitch = this.pinSwitch;
            if (pinSwitch != null) {
                pinSwitch.setChecked(true);
            }
        }
    }
}
