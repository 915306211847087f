/*
 * Finishes one of three account screens when a dialog closes. The type value given at construction
 * picks the branch, and each branch casts the stored BaseFragment to the fragment class it expects
 * before acting on that fragment's Activity.
 */
package app.account.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import C4.BaseFragment;

import id.lanmerio.whitelabel.view.account.AccountPinFragment;
import id.lanmerio.whitelabel.view.account.AccountPinSetFragment;
import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment;

public final class AccountDismissListener implements DialogInterface.OnDismissListener {
    public final BaseFragment fragment;
    public final int type;

    public AccountDismissListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // A type of 0 expects an AccountPinFragment, 1 expects an AccountPinSetFragment, and any
        // other value expects an AccountVerifyMethodFragment; a fragment of another class makes
        // the cast throw ClassCastException.
        switch (this.type) {
            case 0:
                AccountPinFragment accountPinFragment = (AccountPinFragment) this.fragment;
                Activity activity = accountPinFragment.I();
                // setResult has to come before finish so that RESULT_OK (-1) and the view model's
                // menuIntent reach the caller.
                activity.setResult(-1, ((PhotoViewModel) accountPinFragment.viewModel.getValue()).menuIntent);
                activity.finish();
                return;
            case 1:
                ((AccountPinSetFragment) this.fragment).I().finish();
                return;
            default:
                ((AccountVerifyMethodFragment) this.fragment).I().finish();
                return;
        }
    }
}
