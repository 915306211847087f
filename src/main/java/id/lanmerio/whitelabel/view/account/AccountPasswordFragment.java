/*
 * Fragment for changing the password. E stores the two validation labels and gives the save button
 * a MultiClickListener holding the old, new and confirm fields and this fragment.
 * showValidationErrors, called directly or through showError, turns a server error body into
 * per-field messages on those labels. When the body gives no field errors, it shows a
 * MessageDialog alert instead. E must set the labels before either method is called, or the first
 * label access throws.
 */
package id.lanmerio.whitelabel.view.account;

import app.account.jobs.PhotoViewModel;

import androidx.appcompat.app.AlertDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.p_2;

import C4.AlertHelper;
import C4.BaseFragment;
import C4.LambdaFactory;

import com.google.android.material.textfield.TextInputEditText;

import app.listener.MessageDialog;
import app.listener.MultiClickListener;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;

import java.util.Iterator;

import org.json.JSONObject;

import runtime.Checks;
import runtime.ClassRefs;

import kotlin.text.StringsKt;

import viewmodel.FragmentViewModels;

public final class AccountPasswordFragment extends BaseFragment {
    public MessageDialog sessionManager;
    public AlertDialog dialog;
    public TextView oldPasswordValidation;
    public TextView newPasswordValidation;

    public AccountPasswordFragment() {
        FragmentViewModels.viewModels(this, ClassRefs.getKotlinClass(PhotoViewModel.class), new LambdaFactory(9, this), new LambdaFactory(10, this), new LambdaFactory(11, this));
    }

    /**
     * Expects a JSON body with an "errors" entry. Example: {"errors":{"password":["too short"]}}
     * gives the errors text {"password":["too short"]}. The password value then reads as ["too
     * short"], and stripping [" and "] leaves too short on the new-password label.
     */
    public static final void showValidationErrors(AccountPasswordFragment accountPasswordFragment, String str) {
        try {
            accountPasswordFragment.getClass();
            JSONObject response = new JSONObject(str);
            // getString also returns a nested object as JSON text, so "errors" can be either an
            // object or a string holding one; either way it is parsed again here.
            JSONObject jSONObject = new JSONObject(response.getString("errors"));
            TextView textView = accountPasswordFragment.oldPasswordValidation;
            String str2 = "txvPasswordLamaValidation";
            if (textView == null) {
                Checks.throwUninitializedPropertyAccessException(str2);
                throw null;
            }
            // Both labels are hidden first so a message from an earlier attempt does not remain
            // once that field is valid.
            textView.setVisibility(View.GONE);
            TextView textView2 = accountPasswordFragment.newPasswordValidation;
            if (textView2 == null) {
                Checks.throwUninitializedPropertyAccessException("txvPasswordBaruValidation");
                throw null;
            }
            textView2.setVisibility(View.GONE);
            // An empty errors object means there is no field message. The whole raw body is shown
            // in a "Gagal" error alert, and both labels stay hidden.
            if (jSONObject.length() < 1) {
                MessageDialog messageDialog = accountPasswordFragment.sessionManager;
                if (messageDialog != null) {
                    AlertHelper.show(messageDialog, "Gagal", str, "error");
                }
                return;
            }
            // Reached only when field errors exist; sessionManager is used here through its p_2
            // type.
            p_2 dialogController = accountPasswordFragment.sessionManager;
            if (dialogController != null) {
                dialogController.Q(false, false);
            }
            // Only the "password" and "old_password" keys are shown; any other key is skipped with
            // no output.
            Iterator<String> keys = jSONObject.keys();
            Checks.checkNotNullExpressionValue("keys(...)", keys);
            while (keys.hasNext()) {
                String next = keys.next();
                // The "password" key goes to the new-password label.
                if (Checks.areEqual(next, "password")) {
                    TextView textView3 = accountPasswordFragment.newPasswordValidation;
                    if (textView3 == null) {
                        Checks.throwUninitializedPropertyAccessException("txvPasswordBaruValidation");
                        throw null;
                    }
                    String string = jSONObject.getString(next);
                    Checks.checkNotNullExpressionValue("getString(...)", string);
                    String str3 = "txvPasswordBaruValidation";
                    // The false argument turns off case-insensitive matching, and the match is on
                    // literal text, not a pattern.
                    textView3.setText(StringsKt.replace(StringsKt.replace(string, "[\"", "", false), "\"]", "", false));
                    TextView textView4 = accountPasswordFragment.newPasswordValidation;
                    if (textView4 != null) {
                        textView4.setVisibility(View.VISIBLE);
                    } else {
                        Checks.throwUninitializedPropertyAccessException(str3);
                        throw null;
                    }
                } else if (Checks.areEqual(next, "old_password")) {
                    TextView textView5 = accountPasswordFragment.oldPasswordValidation;
                    if (textView5 == null) {
                        Checks.throwUninitializedPropertyAccessException(str2);
                        throw null;
                    }
                    String string2 = jSONObject.getString(next);
                    Checks.checkNotNullExpressionValue("getString(...)", string2);
                    textView5.setText(StringsKt.replace(StringsKt.replace(string2, "[\"", "", false), "\"]", "", false));
                    TextView textView6 = accountPasswordFragment.oldPasswordValidation;
                    if (textView6 != null) {
                        textView6.setVisibility(View.VISIBLE);
                    } else {
                        Checks.throwUninitializedPropertyAccessException(str2);
                        throw null;
                    }
                }
            }
        } catch (Throwable th) {
            // A missing "errors" key or a malformed body raises a JSONException, which leaves this
            // method unchanged through rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    /** showValidationErrors, as the password job names it. */
    public static final void showError(AccountPasswordFragment accountPasswordFragment, String str) {
        showValidationErrors(accountPasswordFragment, str);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        // Made in onCreate because it needs the attached fragment's Context.
        this.sessionManager = new MessageDialog(requireContext());
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_account_password, container, false);
        if (inflate != null) {
            CpToolbar cpToolbar = (CpToolbar) inflate.findViewById(R.id.toolbar);
            if (cpToolbar != null) {
                // The toolbar is handed the host activity when it is present.
                cpToolbar.setActivity(requireActivity());
            }
        }
        return inflate;
    }

    @Override
    public final void E(View view) {
        Checks.checkNotNullParameter("view", view);
        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(R.id.input_password_old);
        TextInputEditText textInputEditText2 = (TextInputEditText) view.findViewById(R.id.input_password_new);
        TextInputEditText textInputEditText3 = (TextInputEditText) view.findViewById(R.id.input_password_confirm);
        View findViewById = view.findViewById(R.id.password_old_validation);
        Checks.checkNotNullExpressionValue("findViewById(...)", findViewById);
        // checkNotNullExpressionValue throws if the layout lacks the id, so a missing label fails
        // here and not later in showValidationErrors.
        this.oldPasswordValidation = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.password_new_validation);
        Checks.checkNotNullExpressionValue("findViewById(...)", findViewById2);
        this.newPasswordValidation = (TextView) findViewById2;
        ((Button) view.findViewById(R.id.btn_save_password)).setOnClickListener(new MultiClickListener(textInputEditText, textInputEditText2, textInputEditText3, this));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The type parameter is erased, so the cast is unchecked and the original throwable is
        // thrown as it is. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(th), so the compiler sees that path end.
        throw (T) thrown;
    }
}
