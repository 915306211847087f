/*
 * Shows the sheet from getSheet() on a click, with the tag "popup_kategori" in the host Activity's
 * support FragmentManager. Both action values run the same steps.
 */
package app.account.jobs;

import android.view.View;

import id.lanmerio.whitelabel.view.account.AccountQuestionFragment;

public final class CategoryPopupClickListener implements View.OnClickListener {
    public final int action;
    public final AccountQuestionFragment fragment;

    public CategoryPopupClickListener(AccountQuestionFragment accountQuestionFragment, int action) {
        this.action = action;
        this.fragment = accountQuestionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AccountQuestionFragment accountQuestionFragment = this.fragment;
                // When m() on the sheet returns true, the click returns early and T is not called,
                // so a repeated tap does not pass the sheet to the FragmentManager again.
                if (accountQuestionFragment.getSheet().m()) {
                    return;
                }
                accountQuestionFragment.getSheet().T(accountQuestionFragment.I().getSupportFragmentManager(), "popup_kategori");
                return;
            default:
                AccountQuestionFragment questionFragment = this.fragment;
                if (questionFragment.getSheet().m()) {
                    return;
                }
                questionFragment.getSheet().T(questionFragment.I().getSupportFragmentManager(), "popup_kategori");
                return;
        }
    }
}
