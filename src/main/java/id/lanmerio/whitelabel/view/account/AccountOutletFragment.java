/*
 * Fragment for editing the outlet name. t wires the toolbar back button to ClickHandler kind 10. E
 * styles the name field, gives the save button a DispatchClickListener (kind 9) holding the field
 * and this fragment, and pre-fills the field from the stored account JSON. onCreate creates the
 * MessageDialog kept in sessionManager.
 */
package id.lanmerio.whitelabel.view.account;

import app.account.jobs.PhotoViewModel;

import androidx.appcompat.app.AlertDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import C4.BaseFragment;
import C4.LambdaFactory;

import app.ui.ClickHandler;

import com.google.android.material.textfield.TextInputEditText;

import app.listener.MessageDialog;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.modelnetwork.Account;

import json.JsonMapper;

import app.banner.adapter.DispatchClickListener;

import runtime.Checks;
import runtime.ClassRefs;

import shared.LazyViewModel;

import ui.FontUtils;

import viewmodel.FragmentViewModels;

public final class AccountOutletFragment extends BaseFragment {
    public MessageDialog sessionManager;
    public AlertDialog dialog;
    /**
     * PhotoViewModel is obtained through FragmentViewModels with LambdaFactory kinds 6 to 8.
     */
    public final LazyViewModel viewModel = FragmentViewModels.viewModels(this, ClassRefs.getKotlinClass(PhotoViewModel.class), new LambdaFactory(6, this), new LambdaFactory(7, this), new LambdaFactory(8, this));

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
        View inflate = inflater.inflate(R.layout.fragment_account_outlet, container, false);
        if (inflate != null) {
            CpToolbar cpToolbar = (CpToolbar) inflate.findViewById(R.id.toolbar);
            if (cpToolbar != null) {
                // The back button is looked up inside the toolbar, not the whole layout; the cast
                // assumes it is there.
                ImageButton imageButton = (ImageButton) cpToolbar.findViewById(R.id.toolbar_back_button);
                imageButton.setOnClickListener(new ClickHandler(10, this));
            }
        }
        return inflate;
    }

    @Override
    public final void E(View view) {
        Checks.checkNotNullParameter("view", view);
        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(R.id.input_outlet_name);
        if (textInputEditText != null) {
            Object fontUtils = FontUtils.INSTANCE;
            // The FontUtils typeface for this context is applied only when the field exists.
            textInputEditText.setTypeface(FontUtils.getTypeface(requireContext()));
        }
        ((Button) view.findViewById(R.id.btn_save)).setOnClickListener(new DispatchClickListener(textInputEditText, 9, this));
        // userInfo holds the account as JSON. When it is null, the field keeps its layout text;
        // otherwise the field is set to getName() of the parsed Account.
        if (getAccountState().userInfo != null) {
            Account account = (Account) new JsonMapper().fromJson(Account.class, getAccountState().userInfo);
            ((TextInputEditText) view.findViewById(R.id.input_outlet_name)).setText(account.getName());
        }
    }
}
