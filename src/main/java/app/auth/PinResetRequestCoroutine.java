package app.auth;

import P1.j0_2;
import api.AccountApi;
import api.ApiClients;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;

/**
 * Posts phone, code and new pin to resetPin; each run builds a new API client.
 */
public final class PinResetRequestCoroutine extends i5.g implements o5.p_2 {
   public final SignPinFragment fragment;
   public final String phone;
   public final String code;
   public final String pin;

   public PinResetRequestCoroutine(SignPinFragment fragment, String phone, String code, String pin, g5.d_2 completion) {
      super(completion);
      this.fragment = fragment;
      this.phone = phone;
      this.code = code;
      this.pin = pin;
   }

   @Override
   public final g5.d_2 create(Object value, g5.d_2 completion) {
      String codeValue = this.code;
      String pinValue = this.pin;
      return new PinResetRequestCoroutine(fragment, phone, codeValue, pinValue, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PinResetRequestCoroutine) create((y5.t_2) scope, (g5.d_2) completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      SignPinFragment fragment = this.fragment;
      AccountApi api = ApiClients.create(fragment.J(), fragment.getSharedViewModel().baseUrl, null, 12);
      // These key names are what the reset request carries; renaming one changes the request.
      t4.r_2 body = new t4.r_2();
      body.g("phone_number", phone);
      body.g("code", code);
      body.g("pin", pin);
      return api.resetPin(body).d();
   }
}
