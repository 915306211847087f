/*
 * Fragment for deleting the account. E builds a custom confirmation dialog whose two buttons both
 * report to one UiCallbackAction that holds the reason field. E also gives the delete button a
 * DispatchClickListener holding the same field and this fragment. The dialog is kept in
 * confirmDialog, and onCreate creates the MessageDialog kept in sessionManager.
 */
package id.lanmerio.whitelabel.view.account;

import app.account.jobs.PhotoViewModel;

import androidx.appcompat.app.AlertDialog;
import alert.DialogParams;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import C4.BaseFragment;
import C4.LambdaFactory;

import builders.DialogBuilder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.listener.ConfirmClickListener;
import app.listener.MessageDialog;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;

import app.coroutines.UiCallbackAction;

import app.banner.adapter.DispatchClickListener;

import runtime.Checks;
import runtime.ClassRefs;

import styling.TextFormat;

import ui.AmountUtils;

import viewmodel.FragmentViewModels;

public final class AccountDeleteFragment extends BaseFragment {
    /**
     * Null until E has run, and rebuilt on each E call.
     */
    public AlertDialog confirmDialog;
    public MessageDialog sessionManager;

    public AccountDeleteFragment() {
        FragmentViewModels.viewModels(this, ClassRefs.getKotlinClass(PhotoViewModel.class), new LambdaFactory(3, this), new LambdaFactory(4, this), new LambdaFactory(5, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        // Needs a Context, so it is made here and not in the constructor, where requireContext
        // would throw because the fragment is not yet attached.
        this.sessionManager = new MessageDialog(requireContext());
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_account_delete, container, false);
        if (inflate != null) {
            CpToolbar cpToolbar = (CpToolbar) inflate.findViewById(R.id.toolbar);
            if (cpToolbar != null) {
                // The toolbar is given the host activity; a layout without the toolbar id skips
                // this.
                cpToolbar.setFragmentActivity(requireActivity());
            }
        }
        return inflate;
    }

    @Override
    public final void E(View view) {
        Checks.checkNotNullParameter("view", view);
        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(R.id.input_delete_reason);
        View button = (MaterialButton) view.findViewById(R.id.btn_delete_account);
        Context requireContext = requireContext();
        // One action serves the whole dialog. ConfirmClickListener kind 4 on the negative button
        // and kind 5 on the positive button tell the two choices apart.
        UiCallbackAction uiCallbackAction = new UiCallbackAction(this, 4, textInputEditText);
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext);
        // Color 0 is fully transparent, so the dialog window shows the inflated layout's own
        // background.
        dialogBuilder.background = new ColorDrawable(0);
        DialogParams params = (DialogParams) dialogBuilder.params;
        View dialogView = null;
        // No title is set here because the inflated layout carries its own content_title text.
        params.title = null;
        // Inflated with no parent because the dialog hosts it, so the root's XML layout params are
        // not applied.
        View inflate = LayoutInflater.from(requireContext).inflate(R.layout.cp_simple_dialog_delete, (ViewGroup) null);
        if (inflate != null) {
            TextView textView = (TextView) inflate.findViewById(R.id.content_title);
            if (textView != null) {
                textView.setText("Konfirmasi");
            }
            TextView textView2 = (TextView) inflate.findViewById(R.id.content_message);
            if (textView2 != null) {
                textView2.setText(TextFormat.format(AmountUtils.formatter, "Apakah kamu yakin untuk menghapus akun?"));
            }
            MaterialButton button2 = (MaterialButton) inflate.findViewById(R.id.negative_button);
            if (button2 != null) {
                button2.setText("Batal");
                button2.setOnClickListener(new ConfirmClickListener(uiCallbackAction, 4));
            }
            MaterialButton button3 = (MaterialButton) inflate.findViewById(R.id.positive_button);
            if (button3 != null) {
                button3.setText("Hapus");
                button3.setOnClickListener(new ConfirmClickListener(uiCallbackAction, 5));
            }
            dialogView = inflate;
        }
        // params is filled before create() so the built dialog carries the custom view. If
        // inflation gave null, the view stays null.
        params.view = dialogView;
        this.confirmDialog = dialogBuilder.create();
        // The delete button's listener, kind 8, holds the reason field and this fragment.
        button.setOnClickListener(new DispatchClickListener(textInputEditText, 8, this));
    }
}
