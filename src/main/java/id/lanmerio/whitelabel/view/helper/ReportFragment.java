/*
 * Report form screen. s creates a DepositSheet and a loading dialog and, when m() returns false,
 * shows the dialog and starts ReportCategoriesLoadTask. E styles the inputs and points the sheet's
 * adapter at a form state for this view. It attaches ReportClickListener to the category field and
 * its end icon, and wires the send button to the content input. showErrors maps a server error
 * response onto the category and content labels, using loadingSheet for alerts.
 */
package id.lanmerio.whitelabel.view.helper;

import C4.AlertHelper;
import C4.BaseFragment;

import app.banner.adapter.MultiTypeAdapter;

import app.listener.DepositSheet;
import app.listener.MessageDialog;
import app.listener.FragmentClickListener;

import app.account.jobs.DepositFormState;

import app.task.ReportClickListener;
import app.task.ReportCategoriesLoadTask;

import util.AmountFormatter;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.lifecycle.P_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.Detail;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringExtensions;

import async.CoroutineLauncher;
import app.coroutines.SharedViewModel;

public final class ReportFragment extends BaseFragment {
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;
    /**
     * Expects response to be a JSON object whose "errors" entry is JSON object text. Otherwise
     * JSONException is thrown before any label changes.
     */
    public static final void showErrors(ReportFragment fragment, View view, String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);

        JSONObject errors = new JSONObject(jsonObject.getString("errors"));

        TextView txtCategoryError = (TextView) view.findViewById(id.lanmerio.whitelabel.R.id.category_error);
        TextView txtContentError = (TextView) view.findViewById(id.lanmerio.whitelabel.R.id.error);
        // Both labels are hidden before matching, so only fields named in this response show an
        // error. Texts set by earlier calls stay set but hidden.
        txtCategoryError.setVisibility(View.GONE);
        txtContentError.setVisibility(View.GONE);

        int length = errors.length();
        MessageDialog loadingSheet = fragment.loadingSheet;
        // No field errors means the full response text goes to loadingSheet as an alert. Otherwise
        // loadingSheet.Q(false, false) runs before the labels are filled.
        if (length < 1) {
            if (loadingSheet != null) {
                AlertHelper.showMessage(loadingSheet, "Gagal", response, "error");
            }
        } else {
            if (loadingSheet != null) {
                loadingSheet.Q(false, false);
            }

            Iterator<String> keys = errors.keys();

            // Keys other than category and content are ignored. Example: {"content":["too short"]}
            // sets the content label to too short and makes it visible.
            while (keys.hasNext()) {
                String key = keys.next();
                // Error values arrive as JSON arrays like ["message"]; strip the brackets and quotes
                if ("category".equals(key)) {
                    String value = errors.getString(key);
                    txtCategoryError.setText(StringExtensions.replace(StringExtensions.replace(value, "[\"", ""), "\"]", ""));
                    txtCategoryError.setVisibility(View.VISIBLE);
                    continue;
                }
                if ("content".equals(key)) {
                    String value = errors.getString(key);
                    txtContentError.setText(StringExtensions.replace(StringExtensions.replace(value, "[\"", ""), "\"]", ""));
                    txtContentError.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * sheet and loadingSheet are created in s. E uses sheet without a null check, so s must have
     * run first.
     */
    public DepositSheet sheet;
    public MessageDialog loadingSheet;
    public Detail detail;

    @Override
    public final void E(View view) {
        ((TextView) view.findViewById(id.lanmerio.whitelabel.R.id.category_error)).setVisibility(View.GONE);
        ((TextView) view.findViewById(id.lanmerio.whitelabel.R.id.error)).setVisibility(View.GONE);
        AutoCompleteTextView categoryEditText = (AutoCompleteTextView) view.findViewById(id.lanmerio.whitelabel.R.id.input_category);
        if (categoryEditText != null) {
            Object formatter = AmountFormatter.INSTANCE;
            // Both inputs get the typeface from AmountFormatter.loadTypeface for this context.
            categoryEditText.setTypeface(AmountFormatter.loadTypeface(this.J()));
        }
        TextInputEditText contentEditText = (TextInputEditText) view.findViewById(id.lanmerio.whitelabel.R.id.input_content);
        if (contentEditText != null) {
            Object formatter = AmountFormatter.INSTANCE;
            contentEditText.setTypeface(AmountFormatter.loadTypeface(this.J()));
        }

        DepositSheet sheet = this.getSheet();
        DepositFormState formState = new DepositFormState(this, view, 14, false);

        // The sheet's contentRef must already hold a MultiTypeAdapter, or this cast throws
        // ClassCastException. Its source becomes a form state holding this fragment and the view.
        MultiTypeAdapter adapter = (MultiTypeAdapter) sheet.contentRef;
        adapter.source = formState;

        TextInputLayout categoryInputLayout = (TextInputLayout) view.findViewById(id.lanmerio.whitelabel.R.id.input_category_layout);

        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) categoryInputLayout.findViewById(id.lanmerio.whitelabel.R.id.input_category);

        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnClickListener(new ReportClickListener(this, 0));
        }

        // The category layout's end icon gets its own listener in mode 1, beside mode 0 on the
        // text field.
        CheckableImageButton checkableImageButton = (CheckableImageButton) categoryInputLayout.findViewById(id.lanmerio.whitelabel.R.id.text_input_end_icon);
        if (checkableImageButton != null) {
            checkableImageButton.setOnClickListener(new ReportClickListener(this, 1));
        }
        MaterialButton buttonSend = (MaterialButton) view.findViewById(id.lanmerio.whitelabel.R.id.button_send);
        if (buttonSend != null) {
            // The send listener gets this fragment, the content input and the root view. The input
            // is null if the layout lacks it.
            FragmentClickListener submitClickListener = new FragmentClickListener(this, contentEditText, view, 3);
            buttonSend.setOnClickListener(submitClickListener);
        }
    }

    public final DepositSheet getSheet() {
        return this.sheet;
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

        this.sheet = new DepositSheet(this.J());

        this.loadingSheet = new MessageDialog(this.J());

        // Only when m() returns false is the dialog reset, shown under "sheet_loading" and the
        // task launched. The null checks below cannot fail because loadingSheet was just assigned.
        if (!this.loadingSheet.m()) {
            MessageDialog resetSheet = this.loadingSheet;
            if (resetSheet != null) {
                resetSheet.reset();
            }

            MessageDialog shownSheet = this.loadingSheet;
            if (shownSheet != null) {
                shownSheet.T(this.I().getSupportFragmentManager(), "sheet_loading");
            }

            ReportCategoriesLoadTask reportCategoriesLoadTask = new ReportCategoriesLoadTask(this, null);

            CoroutineLauncher.launch(P_2.g(this), null, reportCategoriesLoadTask, 3);
        }

    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup group) {
        // The toolbar is given the activity from I() only when the layout contains one.
        View root = inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_report, group, false);
        if (root != null) {
            CpToolbar toolbar = (CpToolbar) root.findViewById(id.lanmerio.whitelabel.R.id.toolbar);
            if (toolbar != null) {
                toolbar.setActivity(this.I());
            }
        } else {
            root = null;
        }

        return root;
    }

    /** The activity's SharedViewModel, as this screen's jobs name it. */
    public final SharedViewModel getViewModel() {
        return getSharedViewModel();
    }

    /** The submit's error answer, shown as the report task names it (see showErrors). */
    public final void showError(View view, String response) throws JSONException {
        showErrors(this, view, response);
    }
}
