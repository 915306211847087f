package app.auth;

import P1.j0_2;
import api.AccountApi;
import factory.ApiFactory;
import id.lanmerio.whitelabel.view.sign.SignUpFragment;

/**
 * Validates name, phone and referrer code; unlike register, no pin is sent.
 */
public final class SignUpRegisterRequestCoroutine extends i5.g implements o5.p_2 {
   public final SignUpFragment fragment;
   public final String name;
   public final String phone;
   public final String referrer;

   public SignUpRegisterRequestCoroutine(SignUpFragment fragment, String name, String phone, String referrer, g5.d_2 completion) {
      super(completion);
      this.fragment = fragment;
      this.name = name;
      this.phone = phone;
      this.referrer = referrer;
   }

   @Override
   public final g5.d_2 create(Object value, g5.d_2 completion) {
      String phoneValue = this.phone;
      String referrerValue = this.referrer;
      return new SignUpRegisterRequestCoroutine(fragment, name, phoneValue, referrerValue, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SignUpRegisterRequestCoroutine) create((y5.t_2) scope, (g5.d_2) completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      String baseUrl = fragment.getSharedViewModel().baseUrl;
      p5.g.f("<set-?>", baseUrl);
      // Writes the base URL into a static field read on the next line, and the value stays set
      // afterwards for any other reader.
      android.support.v4.media.session.a_2.a = baseUrl;
      AccountApi api = (AccountApi) ApiFactory.createService(android.support.v4.media.session.a_2.a,
            android.support.v4.media.session.a_2.b, android.support.v4.media.session.a_2.c, AccountApi.class,
            "create(...)");
      t4.r_2 body = new t4.r_2();
      body.g("full_name", name);
      body.g("phone_number", phone);
      body.g("referrer_code", referrer);
      // The request carries only the three fields set above.
      return api.validateRegistration(body).d();
   }
}
