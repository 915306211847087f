/*
 * Form screen for adding a downline. E wires the name and phone inputs to a submit listener, and
 * showErrors maps a server error response back onto the form. s creates the alertSheet that
 * showErrors uses; if s has not run, showErrors skips the alert calls.
 */
package id.lanmerio.whitelabel.view.downline;

import C4.AlertHelper;
import C4.BaseFragment;

import app.listener.MessageDialog;
import app.listener.MultiClickListener;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AlertDialog;

import id.lanmerio.whitelabel.component.CpInputEditText;
import id.lanmerio.whitelabel.component.CpToolbar;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringExtensions;

public final class DownlineNewFragment extends BaseFragment {
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;
    /**
     * Expects response to be a JSON object whose "errors" value is itself JSON object text. A
     * non-JSON response or a missing key throws JSONException before any view is touched.
     */
    public static final void showErrors(DownlineNewFragment fragment, View view, String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        JSONObject errorFields = new JSONObject(jsonObject.getString("errors"));
        CpInputEditText formName = (CpInputEditText) view.findViewById(id.lanmerio.whitelabel.R.id.form_downline_name);
        CpInputEditText formPhone = (CpInputEditText) view.findViewById(id.lanmerio.whitelabel.R.id.form_downline_phone);
        // Both error labels are cleared and hidden first, so messages from an earlier submit do
        // not stay on screen.
        TextView txtFormName = (TextView) formName.findViewById(id.lanmerio.whitelabel.R.id.error);
        txtFormName.setText("");
        txtFormName.setVisibility(View.GONE);
        TextView txtFormPhone = (TextView) formPhone.findViewById(id.lanmerio.whitelabel.R.id.error);
        txtFormPhone.setText("");
        txtFormPhone.setVisibility(View.GONE);
        int length = errorFields.length();
        MessageDialog alertSheet = fragment.alertSheet;
        // An empty errors object names no field, so the whole response text is shown in the alert
        // sheet instead.
        if (length < 1) {
            if (alertSheet != null) {
                AlertHelper.showMessage(alertSheet, "Gagal", response, "error");
            }
        } else {
            if (alertSheet != null) {
                alertSheet.Q(false, false);
            }

            // Only the name and phone keys are used; other keys are skipped. Example:
            // {"phone":["taken"]} yields the text ["taken"], which is trimmed to taken and shown
            // under the phone field.
            Iterator<String> keys = errorFields.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                // Error values arrive as JSON arrays like ["message"]; strip the brackets and quotes
                if ("name".equals(key)) {
                    String value = errorFields.getString(key);
                    formName.showError(StringExtensions.replace(StringExtensions.replace(value, "[\"", ""), "\"]", ""));
                    continue;
                }
                if ("phone".equals(key)) {
                    String value = errorFields.getString(key);
                    formPhone.showError(StringExtensions.replace(StringExtensions.replace(value, "[\"", ""), "\"]", ""));
                }
            }
        }
    }

    /** showErrors, under the name the new-downline submit calls it by. */
    public static final void showError(DownlineNewFragment fragment, View view, String response) throws JSONException {
        showErrors(fragment, view, response);
    }

    @Override
    public final void E(View view) {
        CpToolbar toolbar = (CpToolbar) view.findViewById(id.lanmerio.whitelabel.R.id.toolbar);
        toolbar.setActivity(this.I());
        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(id.lanmerio.whitelabel.R.id.input_downline_name);
        TextInputEditText textInputEditText2 = (TextInputEditText) view.findViewById(id.lanmerio.whitelabel.R.id.input_downline_phone);
        MaterialButton buttonSubmit = (MaterialButton) view.findViewById(id.lanmerio.whitelabel.R.id.button_main);
        // The submit listener receives this fragment, the root view and both text inputs.
        buttonSubmit.setOnClickListener(new MultiClickListener(this, view, textInputEditText, textInputEditText2, 7));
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
        // Created here and read by showErrors through the alertSheet field.
        this.alertSheet = new MessageDialog(this.J());
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_downline_new, group, false);
    }

    public AlertDialog progressDialog;
    public MessageDialog alertSheet;


}
