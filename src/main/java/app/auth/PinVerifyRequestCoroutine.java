package app.auth;

import P1.j0_2;
import api.AccountApi;
import api.ApiClients;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;

/**
 * Posts phone and pin to verifyPin and returns the result.
 */
public final class PinVerifyRequestCoroutine extends i5.g implements o5.p_2 {
   public final SignPinFragment fragment;
   public final String phone;
   public final String pin;

   public PinVerifyRequestCoroutine(SignPinFragment fragment, String phone, String pin, g5.d_2 completion) {
      super(completion);
      this.fragment = fragment;
      this.phone = phone;
      this.pin = pin;
   }

   @Override
   public final g5.d_2 create(Object value, g5.d_2 completion) {
      String phoneValue = this.phone;
      String pinValue = this.pin;
      // A new instance per run, carrying the same phone and pin.
      return new PinVerifyRequestCoroutine(fragment, phoneValue, pinValue, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PinVerifyRequestCoroutine) create((y5.t_2) scope, (g5.d_2) completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      SignPinFragment fragment = this.fragment;
      // A new API client is built from the shared base URL on every run.
      AccountApi api = ApiClients.create(fragment.J(), fragment.getSharedViewModel().baseUrl, null, 12);
      t4.r_2 body = new t4.r_2();
      body.g("phone_number", phone);
      body.g("pin", pin);
      return api.verifyPin(body).d();
   }
}
