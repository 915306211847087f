/*
 * Lets the user pick a verification method from a list and then type a six-digit code into six
 * one-digit fields. E reads the phone number from the session's user info and builds the option
 * list with it. It registers an adapter update on the state holder's verifyOptions and then binds
 * the session into that holder. The SignUpStateHolder is resolved lazily and holds the resend
 * CountDownTimer, which A starts and z cancels. The same holder, session and dialog are also
 * returned under other getter names for the OTP jobs and method actions.
 */
package id.lanmerio.whitelabel.view.account;

import app.banner.adapter.VerifyOptionAdapter;

import C4.ActionLambda;
import C4.BaseFragment;
import C4.LambdaFactory;

import app.coroutines.ObserverAdapter;
import app.coroutines.UiCallbackAction;

import common.LazyValue;

import runtime.ClassRefs;

import app.auth.SignUpStateHolder;

import support.FragmentViewModels;

import app.listener.MessageDialog;
import ui.TextChangeAdapter;

import util.FocusAdvanceWatcher;
import util.OtpKeyListener;
import util.OtpTextWatcher;

import app.account.jobs.AccountDismissListener;
import app.account.jobs.PhotoViewModel;
import app.coroutines.SharedViewModel;

import verify.VerifyViewModel;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.B_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;

public final class AccountVerifyMethodFragment extends BaseFragment {
    public MessageDialog messageDialog;
    /** messageDialog, under the name the OTP screens' callers use. */
    public MessageDialog loadingSheet;
    public ShimmerFrameLayout shimmerLayout;
    public Group signConfirm;
    public EditText editTextNumber1;
    public EditText editTextNumber2;
    public EditText editTextNumber3;
    public EditText editTextNumber4;
    public EditText editTextNumber5;
    public EditText editTextNumber6;
    public TextView titleText;
    public TextView countdownText;
    /** shimmerLayout and titleText under the names the OTP jobs use, and the message line. */
    public View loader;
    public TextView titleTextView;
    public TextView messageTextView;
    /**
     * Neither holder is built here; FragmentViewModels.create only receives the class and three
     * LambdaFactory instances, and photoViewModelLazy is read later through getLoadingController.
     */
    public final LazyValue photoViewModelLazy = FragmentViewModels.create(this, ClassRefs.get(PhotoViewModel.class), new LambdaFactory(24, this), new LambdaFactory(25, this), new LambdaFactory(26, this));
    /**
     * signUpStateHolder and its aliases read this value through getValue, so every caller gets the
     * instance this LazyValue hands out.
     */
    public final LazyValue signUpStateHolderLazy = FragmentViewModels.create(this, ClassRefs.get(SignUpStateHolder.class), new LambdaFactory(27, this), new LambdaFactory(28, this), new LambdaFactory(29, this));

    @Override
    public final void A() {
        // lifecycle bookkeeping normally done by the superclass
        p0_3 = true;
        // The timer lives on the state holder, not on the fragment, so it may not exist yet; when
        // it is null nothing starts.
        if (signUpStateHolder().countDownTimer != null) {
            CountDownTimer countDownTimer = signUpStateHolder().countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        }
    }

    @Override
    public final void E(View view) {
        // The toolbar is optional in the layout, so the activity is only passed to it when the
        // view is found.
        CpToolbar toolbar = (CpToolbar) view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setFragmentActivity(I());
        }
        // The phone number falls back to null when there is no client or no user info, and that
        // null is passed straight to VerifyOptionAdapter.
        ApplicationClient client = (ApplicationClient) getSessionData().getClientLiveData().d();
        UserClient userInfo;
        String phoneNumber;
        if (client != null && (userInfo = client.getUserInfo()) != null) {
            phoneNumber = userInfo.getPhoneNumber();
        } else {
            phoneNumber = null;
        }
        RecyclerView optionList = (RecyclerView) view.findViewById(R.id.method_list);
        shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.loading);
        signConfirm = (Group) view.findViewById(R.id.signConfirm);
        titleText = (TextView) view.findViewById(R.id.title_verify);
        countdownText = (TextView) view.findViewById(R.id.btnRequest);
        // These aliases copy the references just found, so they must be assigned after the
        // findViewById calls above them.
        loader = shimmerLayout;
        titleTextView = titleText;
        messageTextView = (TextView) view.findViewById(id.lanmerio.whitelabel.R.id.txvMessage);
        // The code entry group starts hidden until a verification option is picked.
        signConfirm.setVisibility(View.GONE);
        editTextNumber1 = (EditText) view.findViewById(R.id.editTextNumber1);
        editTextNumber2 = (EditText) view.findViewById(R.id.editTextNumber2);
        editTextNumber3 = (EditText) view.findViewById(R.id.editTextNumber3);
        editTextNumber4 = (EditText) view.findViewById(R.id.editTextNumber4);
        editTextNumber5 = (EditText) view.findViewById(R.id.editTextNumber5);
        editTextNumber6 = (EditText) view.findViewById(R.id.editTextNumber6);

        // typing moves focus forward through the code digits
        editTextNumber1.addTextChangedListener(new OtpTextWatcher(editTextNumber1, editTextNumber2, editTextNumber3, editTextNumber4, editTextNumber5, editTextNumber6));
        editTextNumber2.addTextChangedListener(new FocusAdvanceWatcher(editTextNumber2, editTextNumber3));
        editTextNumber3.addTextChangedListener(new FocusAdvanceWatcher(editTextNumber3, editTextNumber4));
        editTextNumber4.addTextChangedListener(new FocusAdvanceWatcher(editTextNumber4, editTextNumber5));
        editTextNumber5.addTextChangedListener(new FocusAdvanceWatcher(editTextNumber5, editTextNumber6));
        ActionLambda actionLambda = new ActionLambda(15, this);
        // The sixth field has no next field to move to, so its watcher runs ActionLambda kind 15
        // on this fragment instead of moving focus.
        editTextNumber6.addTextChangedListener(new TextChangeAdapter(3, actionLambda));

        // key presses move focus back to the previous digit
        editTextNumber2.setOnKeyListener(new OtpKeyListener(editTextNumber2, editTextNumber1));
        editTextNumber3.setOnKeyListener(new OtpKeyListener(editTextNumber3, editTextNumber2));
        editTextNumber4.setOnKeyListener(new OtpKeyListener(editTextNumber4, editTextNumber3));
        editTextNumber5.setOnKeyListener(new OtpKeyListener(editTextNumber5, editTextNumber4));
        editTextNumber6.setOnKeyListener(new OtpKeyListener(editTextNumber6, editTextNumber5));

        // The adapter calls this action when an option is chosen; the action gets this fragment
        // and the root view.
        UiCallbackAction optionAction = new UiCallbackAction(this, 8, view);
        VerifyOptionAdapter verifyOptionAdapter = new VerifyOptionAdapter(phoneNumber, optionAction);
        optionList.setAdapter(verifyOptionAdapter);
        B_2 verifyOptions = signUpStateHolder().verifyOptions;
        UiCallbackAction updateAction = new UiCallbackAction(verifyOptionAdapter, 7, this);
        // The adapter update is registered with the view lifecycle owner rather than the fragment,
        // which ties it to the current view.
        verifyOptions.e(getViewLifecycleOwner(), new ObserverAdapter(updateAction, 16));
        // Runs only after the list adapter and its verifyOptions registration are in place.
        signUpStateHolder().bindSession(getSessionData());
    }

    public final SignUpStateHolder signUpStateHolder() {
        // Goes through the lazy on every call, so getAccountViewModel and getVerifyState return
        // the same holder rather than copies.
        return (SignUpStateHolder) signUpStateHolderLazy.getValue();
    }

    /** The sign state holder, as the resend timer (getAccountViewModel) and the OTP jobs (verifyState) name it. */
    public final SignUpStateHolder getAccountViewModel() {
        return signUpStateHolder();
    }

    public final SignUpStateHolder getVerifyState() {
        return signUpStateHolder();
    }

    /** The method list of the state holder, as the method actions name it. */
    public final VerifyViewModel getViewModel() {
        // Each call builds a new VerifyViewModel around the one shared holder, so two calls give
        // different wrapper objects that share state.
        return new VerifyViewModel(signUpStateHolder());
    }

    /** The activity's PhotoViewModel, which keeps the PIN step (label) for the PIN screen. */
    public final PhotoViewModel getLoadingController() {
        return (PhotoViewModel) photoViewModelLazy.getValue();
    }

    /** The session, as the OTP jobs (callbacks: onError, onSuccess) and the resend action (token) name it. */
    public final SharedViewModel getCallbacks() {
        return getSession();
    }

    public final SharedViewModel getToken() {
        return getSession();
    }

    /** The success message of the PIN path was closed: the account screen closes (AccountDismissListener kind 2). */
    public final void onVerifyDismissed() {
        // A new AccountDismissListener of kind 2 is created on each call and fired directly with a
        // null dialog argument.
        new AccountDismissListener(this, 2).onDismiss(null);
    }

    @Override
    public final void s(Bundle bundle) {
        super.s(bundle);
        BaseBundle arguments = mArguments;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        // The dialog is only created here, so messageDialog, loadingSheet and getLoadingDialog
        // return null until s has run; after that all three refer to one MessageDialog.
        messageDialog = new MessageDialog(J());
        loadingSheet = messageDialog;
    }

    /** The loading/message sheet (messageDialog), as the OTP jobs name it. */
    public final MessageDialog getLoadingDialog() {
        return messageDialog;
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // returned unattached.
        return inflater.inflate(R.layout.fragment_sign_verify_method, container, false);
    }

    @Override
    public final void z() {
        // lifecycle bookkeeping normally done by the superclass
        p0_3 = true;
        if (signUpStateHolder().countDownTimer != null) {
            CountDownTimer countDownTimer = signUpStateHolder().countDownTimer;
            if (countDownTimer != null) {
                // Cancelling here and starting again in A reuses the holder's timer, so the
                // countdown is not recreated when the fragment switches between these two calls.
                countDownTimer.cancel();
            }
        }
    }
}
