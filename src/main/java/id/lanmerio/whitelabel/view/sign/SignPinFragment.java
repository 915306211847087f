package id.lanmerio.whitelabel.view.sign;

import A.Lazy;
import A.MultiCallback;

import C4.ActionLambda;
import C4.BaseFragment;

import D.FragmentViewModelLazyKt;

import U3.FirebaseApp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.P_2;

import app.auth.ActivityViewModelLazy;
import app.auth.SignPinClickListener;
import app.auth.SignPinSubmit;
import app.auth.SignUpStateHolder;
import app.listener.FragmentClickListener;
import app.listener.MessageDialog;
import app.listener.SearchTextWatcher;
import app.listener.ViewUpdateAction;
import app.ui2.BackspaceFocusListener;
import app.ui2.FormTextWatcher;
import app.ui2.OtpCodeWatcher;

import com.google.firebase.messaging.FirebaseMessaging;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;

import p5.Intrinsics;
import p5.Reflection;

/**
 * The PIN screen of the sign flow: six digit boxes. What a full PIN does depends on the mode of
 * the shared sign state (ViewUpdateAction 10): "sign" sends it to be checked, "confirm" and
 * "reset-confirm" ask for it a second time and send it when both match. The link opens the
 * forgotten-PIN flow (SignPinClickListener 1), back returns in "sign" mode.
 */
public final class SignPinFragment extends BaseFragment {
    /** The sign flow state, shared with the other sign screens through the activity's store. */
    public final Lazy viewModel = FragmentViewModelLazyKt.c(this, Reflection.a(SignUpStateHolder.class), new ActivityViewModelLazy(3, this), new ActivityViewModelLazy(4, this), new ActivityViewModelLazy(5, this));

    /** The loading and message sheet. */
    public MessageDialog dialogFactory;

    public EditText editTextNumber1, editTextNumber2, editTextNumber3, editTextNumber4, editTextNumber5, editTextNumber6;

    /** The same six boxes, as the show-PIN toggle (FragmentClickListener 4) names them. */
    public EditText pinInput1, pinInput2, pinInput3, pinInput4, pinInput5, pinInput6;

    @Override
    public final void s(Bundle savedInstanceState) {
        super.s(savedInstanceState);
        // The sheet needs a context, so it is made here and not in a field initializer.
        this.dialogFactory = new MessageDialog(J());
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.f("inflater", inflater);
        return inflater.inflate(R.layout.fragment_sign_pin, container, false);
    }

    @Override
    public final void E(View view) {
        Intrinsics.f("view", view);
        CpToolbar toolbar = (CpToolbar) view.findViewById(R.id.cpToolbar);
        if (toolbar != null) {
            toolbar.setOnBackClick(new SignPinClickListener(this, 0));
            toolbar.refreshViews();
        }
        OnBackPressedDispatcherKt.addCallback(I().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new ActionLambda(20, this));

        TextView title = (TextView) view.findViewById(R.id.txvTitle);
        TextView message = (TextView) view.findViewById(R.id.txvMessage);
        // A new PIN is asked for in "confirm" (new account) and "reset-confirm" (after a reset
        // code); the second entry then asks for the confirmation (ViewUpdateAction 10).
        String mode = getViewModel().mode;
        if (Intrinsics.a(mode, "confirm")) {
            title.setText(getString(R.string.title_pin));
            message.setText(getString(R.string.message_pin));
        } else if (Intrinsics.a(mode, "reset-confirm")) {
            title.setText(getString(R.string.title_pin_reset));
            message.setText(getString(R.string.message_pin_reset));
        }

        editTextNumber1 = (EditText) view.findViewById(R.id.editTextNumber1);
        editTextNumber2 = (EditText) view.findViewById(R.id.editTextNumber2);
        editTextNumber3 = (EditText) view.findViewById(R.id.editTextNumber3);
        editTextNumber4 = (EditText) view.findViewById(R.id.editTextNumber4);
        editTextNumber5 = (EditText) view.findViewById(R.id.editTextNumber5);
        editTextNumber6 = (EditText) view.findViewById(R.id.editTextNumber6);
        pinInput1 = editTextNumber1;
        pinInput2 = editTextNumber2;
        pinInput3 = editTextNumber3;
        pinInput4 = editTextNumber4;
        pinInput5 = editTextNumber5;
        pinInput6 = editTextNumber6;

        // Typing moves on to the next box; the first box spreads a pasted PIN over all six, and a
        // filled last box hands the PIN to ViewUpdateAction 10.
        editTextNumber1.addTextChangedListener(new OtpCodeWatcher(editTextNumber1, editTextNumber2, editTextNumber3, editTextNumber4, editTextNumber5, editTextNumber6));
        editTextNumber2.addTextChangedListener(new FormTextWatcher(editTextNumber2, editTextNumber3));
        editTextNumber3.addTextChangedListener(new FormTextWatcher(editTextNumber3, editTextNumber4));
        editTextNumber4.addTextChangedListener(new FormTextWatcher(editTextNumber4, editTextNumber5));
        editTextNumber5.addTextChangedListener(new FormTextWatcher(editTextNumber5, editTextNumber6));
        editTextNumber6.addTextChangedListener(new SearchTextWatcher(3, new ViewUpdateAction(this, title, message, 10)));
        // Backspace in an empty box goes back to the box before it.
        editTextNumber2.setOnKeyListener(new BackspaceFocusListener(editTextNumber2, editTextNumber1));
        editTextNumber3.setOnKeyListener(new BackspaceFocusListener(editTextNumber3, editTextNumber2));
        editTextNumber4.setOnKeyListener(new BackspaceFocusListener(editTextNumber4, editTextNumber3));
        editTextNumber5.setOnKeyListener(new BackspaceFocusListener(editTextNumber5, editTextNumber4));
        editTextNumber6.setOnKeyListener(new BackspaceFocusListener(editTextNumber6, editTextNumber5));

        ImageView toggleIcon = (ImageView) view.findViewById(R.id.visibleToogle);
        view.findViewById(R.id.layToogle).setOnClickListener(new FragmentClickListener(new p5.j_2(), this, toggleIcon, 4));
        view.findViewById(R.id.txvAction).setOnClickListener(new SignPinClickListener(this, 1));
    }

    public final SignUpStateHolder getViewModel() {
        return (SignUpStateHolder) viewModel.getValue();
    }

    /**
     * Sends a full PIN (SignPinSubmit: verify, register or reset as the mode says), behind the
     * loading sheet. On the demo number 08900913, the PIN 777777 signs in offline instead, with the
     * demo account and no request.
     */
    public static final void submitPin(SignPinFragment fragment, String pin) {
        ApplicationClient client = (ApplicationClient) fragment.getSharedViewModel().getClientData().d();
        UserClient userInfo = client != null ? client.getUserInfo() : null;
        String phoneNumber = userInfo != null ? userInfo.getPhoneNumber() : null;
        if (Intrinsics.a(phoneNumber, "08900913") && Intrinsics.a(pin, "777777")) {
            fragment.getSharedViewModel().token = "offline-state";
            fragment.completeSignIn();
            requestPushToken(fragment);
            return;
        }
        MessageDialog dialog = fragment.dialogFactory;
        if (dialog != null && !dialog.m()) {
            dialog.showLoading();
            dialog.T(fragment.I().getSupportFragmentManager(), "sheet_loading");
            y5.v_2.g(P_2.g(fragment), null, new SignPinSubmit(fragment, client, pin, phoneNumber, null), 3);
        }
    }

    /** Asks for the push token (MultiCallback 22); without a Firebase app the step is done at once. */
    public static final void requestPushToken(SignPinFragment fragment) {
        fragment.J().getApplicationContext();
        if (!FirebaseApp.b().isEmpty()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiCallback(22, fragment));
            return;
        }
        fragment.getSharedViewModel().setTokenReady(Boolean.TRUE);
    }
}
