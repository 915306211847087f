/*
 * Handles the phone-number step: t inflates fragment_sign_in, and E pre-fills the field from the
 * activity's shared client before wiring the button and the sign-up link to SignInClickListener.
 * The listeners are handed only this fragment, so any number they use comes from shared state, not
 * from the view. stateHolder is resolved on the first getViewModel call and is the instance the
 * other sign screens use as well.
 */
package id.lanmerio.whitelabel.view.sign;

import A.Lazy;

import C4.BaseFragment;

import D.FragmentViewModelLazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.auth.ActivityViewModelLazy;
import app.auth.SignInClickListener;
import app.auth.SignUpStateHolder;
import app.coroutines.SharedViewModel;
import app.listener.MessageDialog;
import app.listener.SearchTextWatcher;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpInputEditText;
import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;

import p5.Intrinsics;
import p5.Reflection;

/**
 * The first sign screen: the phone number. The button signs in with it (SignInClickListener 1:
 * the PIN screen, or the sign-up offer for a number that is not registered), the link below opens
 * sign-up (SignInClickListener 0).
 */
public final class SignInFragment extends BaseFragment {
    /** The sign flow state, shared with the PIN and OTP screens through the activity's store. */
    public final Lazy stateHolder = FragmentViewModelLazyKt.c(this, Reflection.a(SignUpStateHolder.class), new ActivityViewModelLazy(0, this), new ActivityViewModelLazy(1, this), new ActivityViewModelLazy(2, this));

    /** The loading and message sheet. */
    public MessageDialog dialogFactory;

    @Override
    public final void s(Bundle savedInstanceState) {
        super.s(savedInstanceState);
        // The sheet needs a context, so it is made here and not in a field initializer.
        this.dialogFactory = new MessageDialog(J());
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.f("inflater", inflater);
        return inflater.inflate(R.layout.fragment_sign_in, container, false);
    }

    @Override
    public final void E(View view) {
        Intrinsics.f("view", view);
        // fragment_sign_in must hold text_field_sign_in_phone, button_sign_in and text_sign_up;
        // none of the three lookups is null-checked.
        CpInputEditText phoneField = (CpInputEditText) view.findViewById(R.id.text_field_sign_in_phone);
        // The field shows the number the client already holds; each edit copies the number into
        // the client (SearchTextWatcher 5), which is where the sign-in reads it.
        ApplicationClient client = (ApplicationClient) getClientViewModel().getClientLiveData().d();
        // Before the shared client has a value the live data yields null, and the field is left as
        // inflated.
        UserClient userInfo = client != null ? client.getUserInfo() : null;
        if (userInfo != null && userInfo.getPhoneNumber() != null) {
            phoneField.inputEditText.setText(userInfo.getPhoneNumber());
        }
        // The watcher is added after the pre-fill, so setting the stored number does not copy it
        // back into the client.
        phoneField.inputEditText.addTextChangedListener(new SearchTextWatcher(5, this));
        view.findViewById(R.id.button_sign_in).setOnClickListener(new SignInClickListener(this, 1));
        view.findViewById(R.id.text_sign_up).setOnClickListener(new SignInClickListener(this, 0));
    }

    public final SignUpStateHolder getViewModel() {
        return (SignUpStateHolder) stateHolder.getValue();
    }

    /** The activity's shared state, which holds the client the number is copied into. */
    public final SharedViewModel getClientViewModel() {
        return getSharedViewModel();
    }

    public final void navigateToSignUp() {
        // The action is resolved from the current destination, so it only works while this screen
        // is the one shown.
        z.c_2.l(this).navigate(R.id.action_enterPhone_to_signUp, null);
    }
}
