/*
 * Click handler for PurchasePrabayarFragment with two modes. Mode 0 opens the phone-number picker
 * through the view model's contactLauncher when f0.f_2.a returns 0 for READ_CONTACTS; otherwise it
 * requests that permission through permissionLauncher. Any other mode shows the fragment's
 * dialogFactory sheet under the tag sheet_loading. It then passes a PrepaidInquiryJob, built with
 * the account's authorization, to y5.v_2.g together with P_2.g(fragment).
 */
package app.purchase;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.p_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.P_2;

import C4.AlertHelper;

import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;

public final class PrabayarClickListener implements View.OnClickListener {
    public final int mode;
    public final PurchasePrabayarFragment fragment;

    public PrabayarClickListener(PurchasePrabayarFragment purchasePrabayarFragment, int mode) {
        this.mode = mode;
        this.fragment = purchasePrabayarFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PurchasePrabayarFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                p5.g.f("this$0", fragment);
                // Unlike the activity's contact flow, a missing permission here always triggers a
                // new request; there is no fallback to the settings page.
                if (f0.f_2.a(fragment.requireContext(), "android.permission.READ_CONTACTS") == 0) {
                    Intent intent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    androidx.activity.result.ActivityResultLauncher contactLauncher = fragment.getViewModel().contactLauncher;
                    // A null launcher turns the click into a no-op, in both the picker and the
                    // permission paths.
                    if (contactLauncher != null) {
                        contactLauncher.launch(intent);
                        break;
                    }
                } else {
                    androidx.activity.result.ActivityResultLauncher permissionLauncher = fragment.getViewModel().permissionLauncher;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.READ_CONTACTS");
                        break;
                    }
                }
                break;
            default:
                p5.g.f("this$0", fragment);
                AlertHelper sheet = fragment.dialogFactory;
                // When dialogFactory is null or its m() returns true, the click does nothing at
                // all: neither the sheet nor the inquiry starts.
                if (sheet != null && !sheet.m()) {
                    AlertHelper alertHelper = fragment.dialogFactory;
                    if (alertHelper != null) {
                        // prepare() runs before T is called with the activity's FragmentManager
                        // and the tag sheet_loading.
                        alertHelper.prepare();
                    }
                    p_2 dialogFragment = fragment.dialogFactory;
                    if (dialogFragment != null) {
                        dialogFragment.T(fragment.requireActivity().getSupportFragmentManager(), "sheet_loading");
                    }
                    // The authorization is read from the account state at click time and fixed
                    // into the job.
                    y5.v_2.g(P_2.g(fragment), null, new PrepaidInquiryJob(fragment, fragment.getAccountState().authorization(), null), 3);
                    break;
                }
                break;
        }
    }
}
