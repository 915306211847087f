/*
 * Handles two kinds of click on the sign-in screen, chosen by action. Action 0 navigates to
 * sign-up. Any other action reads the phone number from the shared client data. A phone number
 * that passes p5.g.a against a fixed literal goes straight to the verify screen. Otherwise, when a
 * dialog is available, the code prepares the dialog, hands it to the activity's support fragment
 * manager with the tag "sheet_loading", and launches SignInLoginCoroutine with that phone number.
 */
package app.auth;

import android.view.View;

import androidx.lifecycle.P_2;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;
import id.lanmerio.whitelabel.view.sign.SignInFragment;
import C4.AlertHelper;

public final class SignInClickListener implements View.OnClickListener {
   /**
    * Any value other than 0, negatives included, takes the login branch.
    */
   public final int action;
   public final SignInFragment fragment;

   public SignInClickListener(SignInFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0 :
            SignInFragment fragment = this.fragment;
            p5.g.f("this$0", fragment);

            z.c_2.l(fragment).navigate(R.id.action_enterPhone_to_signUp, null);

            return;
         default :
            SignInFragment fragment2 = this.fragment;
            p5.g.f("this$0", fragment2);

            ApplicationClient client = (ApplicationClient) fragment2.getSharedViewModel().getClientData().d();
            UserClient userInfo;
            String phoneNumber;
            // The phone number stays null when there is no client data or no user info. That null
            // is then checked and can reach the login coroutine.
            if (client != null && (userInfo = client.getUserInfo()) != null) {
               phoneNumber = userInfo.getPhoneNumber();
            } else {
               phoneNumber = null;
            }

            if (p5.g.a(phoneNumber, "08900913")) {
               z.c_2.l(fragment2).navigate(R.id.nav_verify, null);

            } else {
               AlertHelper dialog = fragment2.dialogFactory;
               // This step is skipped entirely when dialogFactory is null or m() is true, so no
               // login starts in either case.
               if (dialog != null && !dialog.m()) {
                  AlertHelper alertHelper = fragment2.dialogFactory;
                  if (alertHelper != null) {
                     alertHelper.prepare();
                  }

                  // The same dialogFactory field is read again here as a fragment type, and it is
                  // null-checked each time it is read.
                  androidx.fragment.app.p_2 dialogFragment = fragment2.dialogFactory;
                  if (dialogFragment != null) {
                     dialogFragment.T(fragment2.I().getSupportFragmentManager(), "sheet_loading");
                  }

                  // The coroutine gets this fragment and the possibly null phone number.
                  y5.v_2.g(P_2.g(fragment2), null, new SignInLoginCoroutine(fragment2, phoneNumber, null), 3);
               }
            }

            return;
      }
   }
}
