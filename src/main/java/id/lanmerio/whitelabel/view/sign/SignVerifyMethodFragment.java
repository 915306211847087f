/*
 * Shows the list of verification methods and a six-box code entry with a resend countdown. E first
 * reads the phone number from the shared application client, which may be null. It then binds the
 * views under two sets of names, chains watchers and key listeners across the boxes, feeds results
 * from resultLiveData into a VerifyOptionAdapter, and asks the sign view model to load the
 * methods. The countdown timer is stored in SignUpStateHolder rather than in the fragment:
 * startCountdown creates it, A restarts it, z cancels it, and w cancels and drops it. The callback
 * methods route to the static helpers that clear the boxes, start the countdown, request the push
 * token and show the error sheet.
 */
package id.lanmerio.whitelabel.view.sign;

import A.Lazy;
import A.MultiCallback;

import app.coroutines.ObserverAdapter;
import app.coroutines.UiCallbackAction;

import C4.ActionLambda;
import C4.AlertHelper;
import C4.BaseFragment;

import D.FragmentViewModelLazyKt;

import app.banner.adapter.VerifyOptionAdapter;

import app.listener.SearchTextWatcher;
import app.listener.MessageDialog;
import app.listener.ViewUpdateAction;

import app.ui2.BackspaceFocusListener;
import app.ui2.FormTextWatcher;
import app.ui2.OtpCodeWatcher;

import app.account.jobs.ResendCountdownTimer;

import U3.FirebaseApp;

import app.auth.ActivityViewModelLazy;
import app.auth.SignUpStateHolder;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.p_2;
import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;

import p5.Intrinsics;
import p5.Reflection;

public final class SignVerifyMethodFragment extends BaseFragment {
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;
    /**
     * Resolved on the first getSignViewModel call through three ActivityViewModelLazy producers
     * (6, 7 and 8); the countdown timer stored on it is what A, w, z and startCountdown share.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.c(this, Reflection.a(SignUpStateHolder.class), new ActivityViewModelLazy(6, this), new ActivityViewModelLazy(7, this), new ActivityViewModelLazy(8, this));

    public Group signConfirmGroup;
    public TextView timerText, resendText;

    /**
     * Built in s, so it stays null until s has run; showErrorSheet and getLoadingDialog both read
     * it.
     */
    public MessageDialog loadingSheet;

    public ShimmerFrameLayout shimmerLayout;
    /**
     * The six code boxes in entry order. E links them so text moves forward from box 1 to box 6,
     * and backspace moves focus back from box 6 to box 1.
     */
    public EditText otpInput1, otpInput2, otpInput3, otpInput4, otpInput5, otpInput6;

    /**
     * The same views under the names the OTP jobs use: title (timerText), message (resendText),
     * loader (shimmerLayout), signConfirm (signConfirmGroup) and the six code boxes (otpInput1-6).
     * E binds both names together.
     */
    public TextView title, message;
    public View loader;
    public Group signConfirm;
    public EditText editTextNumber1, editTextNumber2, editTextNumber3, editTextNumber4, editTextNumber5, editTextNumber6;

    @Override
    public final void E(View view)
    {
        Intrinsics.f("view", view);
        UserClient userInfo;
        String phoneNumber;
        // Either link in the chain can be missing; phoneNumber is then null and is passed as null
        // to both ViewUpdateAction and VerifyOptionAdapter further down.
        ApplicationClient client = (ApplicationClient) getSharedViewModel().getApplicationClient().d();
        if (client != null) {
            userInfo = client.getUserInfo();
        } else {
            userInfo = null;
        }
        if (userInfo != null) {
            phoneNumber = userInfo.getPhoneNumber();
        } else {
            phoneNumber = null;
        }

        RecyclerView recyclerView = view.findViewById(id.lanmerio.whitelabel.R.id.method_list);

        View rootView = view.findViewById(id.lanmerio.whitelabel.R.id.loading);
        Intrinsics.e("findViewById(...)", rootView);
        shimmerLayout = (ShimmerFrameLayout) rootView;
        rootView = view.findViewById(id.lanmerio.whitelabel.R.id.signConfirm);
        Intrinsics.e("findViewById(...)", rootView);
        signConfirmGroup = (Group) rootView;
        rootView = view.findViewById(id.lanmerio.whitelabel.R.id.title_verify);
        Intrinsics.e("findViewById(...)", rootView);
        timerText = (TextView) rootView;
        rootView = view.findViewById(id.lanmerio.whitelabel.R.id.btnRequest);
        Intrinsics.e("findViewById(...)", rootView);
        resendText = (TextView) rootView;
        // The confirmation group is hidden every time the view is bound, whatever state the view
        // model is in.
        Group group = signConfirmGroup;
        if (group == null)
        {
            Intrinsics.k("signConfirm");
            throw null;
        } else {

            group.setVisibility(View.GONE);
        }

        rootView = view.findViewById(id.lanmerio.whitelabel.R.id.editTextNumber1); Intrinsics.e("findViewById(...)", rootView); otpInput1 = (EditText) rootView;
        rootView = view.findViewById(id.lanmerio.whitelabel.R.id.editTextNumber2);  Intrinsics.e("findViewById(...)", rootView); otpInput2 = (EditText) rootView;
        rootView = view.findViewById(id.lanmerio.whitelabel.R.id.editTextNumber3);  Intrinsics.e("findViewById(...)", rootView); otpInput3 = (EditText) rootView;
        rootView = view.findViewById(id.lanmerio.whitelabel.R.id.editTextNumber4);  Intrinsics.e("findViewById(...)", rootView); otpInput4 = (EditText) rootView;
        rootView = view.findViewById(id.lanmerio.whitelabel.R.id.editTextNumber5);  Intrinsics.e("findViewById(...)", rootView); otpInput5 = (EditText) rootView;
        rootView = view.findViewById(id.lanmerio.whitelabel.R.id.editTextNumber6);  Intrinsics.e("findViewById(...)", rootView); otpInput6 = (EditText) rootView;
        // The aliases are set only after all six boxes are found, so both names refer to the same
        // views before any watcher is attached.
        title = timerText;
        message = resendText;
        loader = shimmerLayout;
        signConfirm = signConfirmGroup;
        editTextNumber1 = otpInput1;
        editTextNumber2 = otpInput2;
        editTextNumber3 = otpInput3;
        editTextNumber4 = otpInput4;
        editTextNumber5 = otpInput5;
        editTextNumber6 = otpInput6;

        // Box 1 gets a watcher that is given all six boxes, while each later box gets one tied
        // only to its next box; a null box takes the Intrinsics.k path and then `throw null`,
        // which raises a NullPointerException.
        EditText num1 = otpInput1;
        if (num1 != null)
        {
            EditText num2 = otpInput2;
            if (num2 != null)
            {
                EditText num3 = otpInput3;
                if (num3 != null)
                {
                    EditText num4 = otpInput4;
                    if (num4 != null)
                    {
                        EditText num5 = otpInput5;
                        if (num5 != null)
                        {
                            num1.addTextChangedListener(new OtpCodeWatcher(num1, num2, num3, num4, num5, otpInput6));
                        } else {
                            Intrinsics.k("editTextNumber5");
                            throw null;
                        }
                    } else
                    {
                        Intrinsics.k("editTextNumber4");
                        throw null;
                    }
                } else {
                    Intrinsics.k("editTextNumber3");
                    throw null;
                }
            } else {
                Intrinsics.k("editTextNumber2");
                throw null;
            }
        } else {
            Intrinsics.k("editTextNumber1");
            throw null;
        }

        // FormTextWatcher links each box to the one after it: (2,3), (3,4), (4,5) and (5,6). The
        // local names num4 to num11 are reused and do not match the box numbers.
        EditText num2 = otpInput2;
        if (num2 != null)
        {
            EditText num3 = otpInput3;
            if (num3 != null)
            {
                num2.addTextChangedListener(new FormTextWatcher(num2, num3));
            } else {
                Intrinsics.k("editTextNumber3");
                throw null;
            }
        } else {
            Intrinsics.k("editTextNumber2");
            throw null;
        }
        EditText num4 = otpInput3;
        if (num4 != null)
        {
            EditText num5 = otpInput4;
            if (num5 != null)
            {
                num4.addTextChangedListener(new FormTextWatcher(num4, num5));
            } else {
                Intrinsics.k("editTextNumber4");
                throw null;
            }
        } else {
            Intrinsics.k("editTextNumber3");
            throw null;
        }
        EditText num6 = otpInput4;
        if (num6 != null) {
            EditText num7 = otpInput5;
            if (num7 != null) {
                num6.addTextChangedListener(new FormTextWatcher(num6, num7));
            } else {
                Intrinsics.k("editTextNumber5");
                throw null;
            }
        } else {
            Intrinsics.k("editTextNumber4");
            throw null;
        }

        EditText num10 = otpInput5;
        if (num10 != null)
        {
            EditText num11 = otpInput6;
            if (num11 != null)
            {
                num10.addTextChangedListener(new FormTextWatcher(num10, num11));
            } else {
                Intrinsics.k("editTextNumber6");
                throw null;
            }
        } else {
            Intrinsics.k("editTextNumber5");
            throw null;
        }

        if (otpInput6 == null) { Intrinsics.k("editTextNumber6"); throw null; }
        // Box 6 has no next box, so instead it gets a SearchTextWatcher that calls back into this
        // fragment through ActionLambda 21.
        otpInput6.addTextChangedListener(new SearchTextWatcher(3, new ActionLambda(21, this)));

        // Backspace listeners pair each box with the one before it: (2,1), (3,2), (4,3), (5,4) and
        // (6,5). Box 1 has no listener because no box comes before it.
        if (otpInput2 == null) { Intrinsics.k("editTextNumber2"); throw null; }
        if (otpInput1 == null) { Intrinsics.k("editTextNumber1"); throw null; }
        otpInput2.setOnKeyListener(new BackspaceFocusListener(otpInput2, otpInput1));
        if (otpInput3 == null) { Intrinsics.k("editTextNumber3"); throw null; }
        if (otpInput2 == null) { Intrinsics.k("editTextNumber2"); throw null; }
        otpInput3.setOnKeyListener(new BackspaceFocusListener(otpInput3, otpInput2));
        if (otpInput4 == null) { Intrinsics.k("editTextNumber4"); throw null; }
        if (otpInput3 == null) { Intrinsics.k("editTextNumber3"); throw null; }
        otpInput4.setOnKeyListener(new BackspaceFocusListener(otpInput4, otpInput3));
        if (otpInput5 == null) { Intrinsics.k("editTextNumber5"); throw null; }
        if (otpInput4 == null) { Intrinsics.k("editTextNumber4"); throw null; }
        otpInput5.setOnKeyListener(new BackspaceFocusListener(otpInput5, otpInput4));
        if (otpInput6 == null) { Intrinsics.k("editTextNumber6"); throw null; }
        if (otpInput5 == null) { Intrinsics.k("editTextNumber5"); throw null; }
        otpInput6.setOnKeyListener(new BackspaceFocusListener(otpInput6, otpInput5));

        // The item callback holds this fragment, the root view and the possibly null phone number,
        // and the adapter receives that callback.
        ViewUpdateAction callback = new ViewUpdateAction(this, view, phoneNumber, 11);

        VerifyOptionAdapter adapter = new VerifyOptionAdapter(phoneNumber, callback);
        recyclerView.setAdapter(adapter);
        // The adapter is registered as an observer, with the view lifecycle owner, before the load
        // request below is made.
        getSignViewModel().resultLiveData.e(getViewLifecycleOwner(), new ObserverAdapter(new UiCallbackAction(adapter, 14, this), 29));
        getSignViewModel().loadVerifyMethods(getSharedViewModel());
    }

    @Override
    public final void s(Bundle savedInstanceState)
    {
        // R is set before super.s runs.
        R = getArguments();
        super.s(savedInstanceState);
        if (this.R != null)
        {
            this.R.getString("param1");
            this.R.getString("param2");
        }

        // Built before any view exists, so the error and loading helpers find it set when the view
        // callbacks run.
        this.loadingSheet = new MessageDialog(J());
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container)
    {
        Intrinsics.f("inflater", inflater);
        // The layout is inflated with attach set to false, so the container only supplies the
        // layout parameters.
        return inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_sign_verify_method, container, false);
    }


    @Override
    public final void A()
    {
        // CountDownTimer.start always begins again from the timer's full duration, so the
        // countdown starts over here rather than resuming.
        this.p0_3 = true;
        if (getSignViewModel().countDownTimer != null)
        {
            CountDownTimer countDownTimer = getSignViewModel().countDownTimer;
            if (countDownTimer != null)
            {
                countDownTimer.start();
            }
        }
    }
    @Override
    public final void w()
    {
        // The timer is cancelled and also removed, so a later A finds nothing to restart; only
        // startCountdown can then create a new one.
        this.p0_3 = true;
        if (getSignViewModel().countDownTimer != null)
        {
            CountDownTimer countDownTimer = getSignViewModel().countDownTimer;
            if (countDownTimer != null)
            {
                countDownTimer.cancel();
            }
            getSignViewModel().countDownTimer = null;
        }
    }
    @Override
    public final void z()
    {
        // The timer is cancelled but kept, so A can start it again later from its full duration.
        this.p0_3 = true;
        if (getSignViewModel().countDownTimer != null)
        {
            CountDownTimer countDownTimer = getSignViewModel().countDownTimer;
            if (countDownTimer != null)
            {
                countDownTimer.cancel();
            }
        }
    }
    /**
     * The boxes are emptied in order from 1 to 6; setText also fires the watchers attached in E.
     * If a box is null, the boxes before it have already been cleared when the throw happens.
     */
    public static final void clearOtpInputs(SignVerifyMethodFragment fragment)
    {
        TextView view = fragment.otpInput1;
        if (view != null)
        {
            view.setText("");
            TextView view2 = fragment.otpInput2;
            if (view2 != null)
            {
                view2.setText("");
                TextView view3 = fragment.otpInput3;
                if (view3 != null)
                {
                    view3.setText("");
                    TextView view4 = fragment.otpInput4;
                    if (view4 != null)
                    {
                        view4.setText("");
                        TextView view5 = fragment.otpInput5;
                        if (view5 != null)
                        {
                            view5.setText("");
                            TextView view6 = fragment.otpInput6;
                            if (view6 != null)
                            {
                                view6.setText("");
                                return;
                            } else {
                                Intrinsics.k("editTextNumber6");
                                throw null;
                            }
                        } else
                        {
                            Intrinsics.k("editTextNumber5");
                            throw null;
                        }
                    } else { Intrinsics.k("editTextNumber4"); throw null; }
                } else { Intrinsics.k("editTextNumber3"); throw null; }
            } else { Intrinsics.k("editTextNumber2"); throw null; }
        } else { Intrinsics.k("editTextNumber1"); throw null; }
    }

    // Creates the resend countdown for the given view and starts it.
    public static final void startCountdown(SignVerifyMethodFragment fragment, View rootView)
    {
        fragment.getClass();
        // The label is looked up in the given rootView, not in the fragment's own view.
        final TextView textView = rootView.findViewById(id.lanmerio.whitelabel.R.id.label_countdown);
        // The new timer replaces whatever timer was stored, so A, w and z act only on this newest
        // one.
        fragment.getSignViewModel().countDownTimer = new ResendCountdownTimer(rootView, textView, fragment, 1);
        CountDownTimer countDownTimer = fragment.getSignViewModel().countDownTimer;
        if (countDownTimer != null)
        {
            countDownTimer.start();
        }
    }

    // Requests the messaging token when a Firebase app exists, otherwise flags the step as done.
    public static final void requestPushToken(SignVerifyMethodFragment fragment)
    {
        fragment.J().getApplicationContext();
        if (!FirebaseApp.b().isEmpty())
        {
            // MultiCallback 23 receives the token task when it completes. This branch returns
            // early, so the token-ready flag below is set only when the check finds no app.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiCallback(23, fragment));
            return;
        }
        fragment.getSharedViewModel().setTokenReady(Boolean.TRUE);
    }

    public final SignUpStateHolder getSignViewModel()
    {
        // The first call resolves the lazy view model; every later call returns the same instance.
        return (SignUpStateHolder) viewModel.getValue();
    }

    /** The sign state, as the resend action names it. */
    public final SignUpStateHolder getVerifyViewModel()
    {
        return getSignViewModel();
    }

    /** An OTP was sent: the resend countdown starts under the given view. */
    public final void onOtpRequested(View rootView)
    {
        startCountdown(this, rootView);
    }

    /** The OTP request failed: the message is shown in the error sheet. */
    public final void onOtpRequestFailed(String message)
    {
        showErrorSheet(this, message);
    }

    /**
     * The code was accepted and the session is stored: the sign-in completes once the push token
     * step (requestPushToken) has ended.
     */
    public final void onLoginVerified()
    {
        // completeSignIn runs first, and the token request follows it.
        completeSignIn();
        requestPushToken(this);
    }

    /** After a full code was handled: the six boxes are emptied for the next entry. */
    public static final void afterPinEntered(SignVerifyMethodFragment fragment)
    {
        clearOtpInputs(fragment);
    }

    /** The loading/message sheet (loadingSheet), as the OTP submit code names it. */
    public final MessageDialog getLoadingDialog()
    {
        return loadingSheet;
    }

    /**
     * The sheet is filled and shown only when loadingSheet exists and its m() check returns false;
     * otherwise the message is dropped without any output.
     */
    public static final void showErrorSheet(SignVerifyMethodFragment fragment, String message)
    {
        AlertHelper m = fragment.loadingSheet;
        if (m != null) {
            boolean flag = m.m();
            if (!flag) {
                MessageDialog dialog = fragment.loadingSheet;
                if (dialog != null) {
                    // The content is set before the sheet is shown. The title "Gagal" and the type
                    // "error" are fixed values, and only the message changes.
                    AlertHelper.setContent(dialog, "Gagal", message, "error");
                }

                p_2 sheet = fragment.loadingSheet;
                if (sheet != null) {
                    // The sheet uses the tag sheet_loading, the same tag the loading flow uses.
                    sheet.T(fragment.I().getSupportFragmentManager(), "sheet_loading");
                }
            }
        }
    }
}
