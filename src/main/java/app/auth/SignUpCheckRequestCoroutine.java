package app.auth;

import P1.j0_2;
import api.AccountApi;
import api.ApiClients;
import id.lanmerio.whitelabel.view.sign.SignUpFragment;

/**
 * Sends the phone number to checkPhone and returns the result.
 */
public final class SignUpCheckRequestCoroutine extends i5.g implements o5.p_2 {
   public final SignUpFragment fragment;
   public final String phone;

   public SignUpCheckRequestCoroutine(SignUpFragment fragment, String phone, g5.d_2 completion) {
      super(completion);
      this.fragment = fragment;
      this.phone = phone;
   }

   @Override
   public final g5.d_2 create(Object value, g5.d_2 completion) {
      // A fresh instance per run, carrying the same fragment and phone.
      return new SignUpCheckRequestCoroutine(fragment, phone, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SignUpCheckRequestCoroutine) create((y5.t_2) scope, (g5.d_2) completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      SignUpFragment fragment = this.fragment;
      // A new API client is built from the shared base URL on every run.
      AccountApi api = ApiClients.create(fragment.J(), fragment.getSharedViewModel().baseUrl, null, 12);
      t4.r_2 body = new t4.r_2();
      body.g("phone_number", phone);
      return api.checkPhone(body).d();
   }
}
