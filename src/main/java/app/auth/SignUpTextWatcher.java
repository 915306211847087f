/*
 * Keeps the shared client's user info in step with the sign-up text fields. Only afterTextChanged
 * does any work. Each edit reads the current client from the shared view model, sets one user
 * field from the edited text when user info exists, and then passes the client back through
 * setClient.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;

import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;
import id.lanmerio.whitelabel.view.sign.SignUpFragment;
import C4.BaseFragment;

/**
 * Copies edited text into the current user: field 0 sets the username, 1 the phone number, others the referral.
 */
public final class SignUpTextWatcher implements TextWatcher {
      /**
       * Any value other than 0 or 1, negatives included, updates the referral.
       */
      public  final  int field;
      public final SignUpFragment fragment;

   public SignUpTextWatcher(SignUpFragment fragment, int field) {
      this.field = field;
      this.fragment = fragment;
   }

   /**
    * The private ignoreChange methods have empty bodies and are not called anywhere in this class.
    */
   private final void ignoreChange1(int start, int before, int count, CharSequence s) {
   }

   private final void ignoreChange2(int start, int before, int count, CharSequence s) {
   }

   private final void ignoreChange3(int start, int before, int count, CharSequence s) {
   }

   private final void ignoreChange4(int start, int before, int count, CharSequence s) {
   }

   private final void ignoreChange5(int start, int before, int count, CharSequence s) {
   }

   private final void ignoreChange6(int start, int before, int count, CharSequence s) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      switch (field) {
         case 0 : {
            BaseFragment baseFragment = fragment;
            // The client is read fresh on every edit, so changes made elsewhere are kept and only
            // the one field is overwritten.
            ApplicationClient client = (ApplicationClient) baseFragment.getSharedViewModel().getClientData().d();
            UserClient user = null;
            if (client != null) {
               user = client.getUserInfo();
            }
            if (user != null) {
               // String.valueOf on a null Editable gives the text "null", so a null editable
               // stores "null" rather than clearing the field.
               user.setUsername(String.valueOf(editable));
            }
            // setClient is called even when the client or its user info is null. A null client is
            // passed through as null.
            baseFragment.getSharedViewModel().setClient(client);
            return;
         }
         case 1 : {
            BaseFragment baseFragment2 = fragment;
            ApplicationClient client2 = (ApplicationClient) baseFragment2.getSharedViewModel().getClientData().d();
            UserClient user2 = null;
            if (client2 != null) {
               user2 = client2.getUserInfo();
            }
            if (user2 != null) {
               user2.setPhoneNumber(String.valueOf(editable));
            }
            // This is the same write-back step as the username branch, but for the phone number.
            baseFragment2.getSharedViewModel().setClient(client2);
            return;
         }
         default : {
            BaseFragment baseFragment3 = fragment;
            ApplicationClient client3 = (ApplicationClient) baseFragment3.getSharedViewModel().getClientData().d();
            UserClient user3 = null;
            if (client3 != null) {
               user3 = client3.getUserInfo();
            }
            if (user3 != null) {
               user3.setReferral(String.valueOf(editable));
            }
            // This is the same write-back step, but for the referral.
            baseFragment3.getSharedViewModel().setClient(client3);
            return;
         }
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Only reads the field and does nothing else. All updates happen in afterTextChanged.
      int kind = field;
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Makes no change while text is being edited.
      int kind = field;
   }
}
