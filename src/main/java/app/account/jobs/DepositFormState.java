/*
 * Routes a row picked in a list sheet back to the screen that opened the sheet. kind selects the
 * branch of onDetailClick, and that branch casts the two Object fields to the types it expects. A
 * caller must pass the pair in the order its kind documents, or a ClassCastException follows.
 * Kinds without a branch, 7 and 8 included, return without doing anything.
 */
package app.account.jobs;

import android.view.View;
import android.widget.TextView;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.view.account.AccountQuestionFragment;
import id.lanmerio.whitelabel.view.helper.ReportFragment;

/**
 * A choice made in a list sheet, handed back to the screen that opened it; kind picks the screen:
 * 0 the security question sheet (view = the question screen's root view, owner = the
 * AccountQuestionFragment), 7 the deposit method sheet and 8 the deposit nominal sheet (fragment =
 * the DepositFeatureFragment, nominalSelector = its selector), 14 the report category sheet
 * (fragment = the ReportFragment, nominalSelector = its root view).
 */
public final class DepositFormState {
    public final int kind;
    /** The first argument: the screen, or (kind 0) the screen's root view. */
    public final Object fragment;
    /** The other argument: the selector or view the choice is written to, or (kind 0) the screen. */
    public final Object nominalSelector;
    /** nominalSelector, as the deposit method pick (kind 7) reads it: the CpDepositSelector. */
    public final Object selector;

    public DepositFormState(Object fragment, int kind, Object nominalSelector) {
        this.kind = kind;
        this.fragment = fragment;
        this.nominalSelector = nominalSelector;
        // selector always holds the same reference as nominalSelector.
        this.selector = nominalSelector;
    }

    /**
     * Fills the same fields as the three-argument form; flag is not stored.
     */
    public DepositFormState(Object fragment, Object view, int kind, boolean flag) {
        this.kind = kind;
        this.fragment = fragment;
        this.nominalSelector = view;
        this.selector = view;
    }

    /** A row of the sheet's list was picked. */
    public final void onDetailClick(Detail detail) {
        switch (this.kind) {
            case 0: {
                // The picked question goes into the question field and the sheet closes.
                AccountQuestionFragment questionFragment = (AccountQuestionFragment) this.nominalSelector;
                // For kind 0 the fragment field is the root view, so the field is looked up in it;
                // a layout without txvQuestion skips the text but still closes the sheet.
                TextView question = ((View) this.fragment).findViewById(R.id.txvQuestion);
                if (question != null) {
                    question.setText(detail.getValue());
                }
                questionFragment.getSheet().dismiss();
                return;
            }
            case 14: {
                // The picked report category is kept for the submit (its key is sent), its label
                // goes into the category field, and the sheet closes.
                ReportFragment reportFragment = (ReportFragment) this.fragment;
                View reportView = (View) this.nominalSelector;
                reportFragment.detail = detail;
                TextView category = reportView.findViewById(R.id.input_category);
                if (category != null) {
                    category.setText(detail.getValue());
                }
                // A category is now chosen, so the error shown under the field is hidden.
                View categoryError = reportView.findViewById(R.id.category_error);
                if (categoryError != null) {
                    categoryError.setVisibility(View.GONE);
                }
                // The sheet closes even when neither view was found.
                reportFragment.getSheet().dismiss();
                return;
            }
            default:
                return;
        }
    }
}
