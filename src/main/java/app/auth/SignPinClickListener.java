/*
 * Handles two clicks on the PIN screen, chosen by action. Action 0 sets the screen's view model
 * mode to "sign" and navigates up. Any other action marks the shared client as being in reset
 * state, writes the client back to the shared view model, and navigates to reset by phone.
 */
package app.auth;

import android.view.View;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;
import C4.BaseFragment;

public final class SignPinClickListener implements View.OnClickListener {
   public final int action;
   public final SignPinFragment fragment;

   public SignPinClickListener(SignPinFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0 :
            SignPinFragment fragment = this.fragment;
            p5.g.f("this$0", fragment);

            // The mode is set before navigateUp, so it is already "sign" when the back navigation
            // runs.
            fragment.getViewModel().mode = "sign";
            z.c_2.l(fragment).navigateUp();

            return;
         default :
            BaseFragment fragment2 = this.fragment;
            p5.g.f("this$0", fragment2);

            ApplicationClient client = (ApplicationClient) fragment2.getSharedViewModel().getClientData().d();
            if (client != null) {
               client.setResetState(Boolean.TRUE);
            }

            // setClient runs even when no client data exists. In that case it gets null, and no
            // reset flag is set.
            fragment2.getSharedViewModel().setClient(client);
            z.c_2.l(fragment2).navigate(R.id.action_verify_to_reset_by_phone, null);
            return;
      }
   }
}
