package app.auth;

import P1.j0_2;
import api.AccountApi;
import api.ApiClients;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;

/**
 * Registers the user with name, phone, referrer code and pin.
 */
public final class PinConfirmRequestCoroutine extends i5.g implements o5.p_2 {
   public final SignPinFragment fragment;
   public final String name;
   public final String phone;
   public final String referrer;
   public final String pin;

   public PinConfirmRequestCoroutine(SignPinFragment fragment, String name, String phone, String referrer, String pin, g5.d_2 completion) {
      super(completion);
      this.fragment = fragment;
      this.name = name;
      this.phone = phone;
      this.referrer = referrer;
      this.pin = pin;
   }

   @Override
   public final g5.d_2 create(Object value, g5.d_2 completion) {
      String referrerValue = this.referrer;
      String pinValue = this.pin;
      // A new instance per run with the same five values.
      return new PinConfirmRequestCoroutine(fragment, name, phone, referrerValue, pinValue, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PinConfirmRequestCoroutine) create((y5.t_2) scope, (g5.d_2) completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      SignPinFragment fragment = this.fragment;
      AccountApi api = ApiClients.create(fragment.J(), fragment.getSharedViewModel().baseUrl, null, 12);
      t4.r_2 body = new t4.r_2();
      body.g("full_name", name);
      body.g("phone_number", phone);
      body.g("referrer_code", referrer);
      body.g("pin", pin);
      // The same pin fills both pin and pin_confirmation, so the confirmation sent always matches.
      body.g("pin_confirmation", pin);
      return api.register(body).d();
   }
}
