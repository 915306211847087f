/*
 * Validates sign-up details as a coroutine body. invokeSuspend copies the shared view model's base
 * URL into the static field a_2.a. It then builds an AccountApi through ApiFactory.createService
 * from a_2.a, a_2.b and a_2.c. Finally it posts full_name, phone_number and referrer_code to
 * validateRegistration and returns what d() yields. create copies the captured values into a new
 * instance bound to the completion.
 */
package app.auth;

import P1.j0_2;
import api.AccountApi;
import network.ApiFactory;
import id.lanmerio.whitelabel.view.sign.SignUpFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

public final class SignUpRegisterRequestCoroutine extends i5.g implements o5.p_2 {
   public final SignUpFragment fragment;
   public final String name;
   public final String phone;
   public final String referrer;

   public SignUpRegisterRequestCoroutine(SignUpFragment fragment, String name, String phone, String referrer, Continuation completion) {
      super(completion);
      this.fragment = fragment;
      this.name = name;
      this.phone = phone;
      this.referrer = referrer;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String phoneValue = this.phone;
      String referrerValue = this.referrer;
      return new SignUpRegisterRequestCoroutine(fragment, name, phoneValue, referrerValue, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SignUpRegisterRequestCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      // Unlike the other requests here, this one does not use ApiClients.create. The service is
      // built from static fields instead.
      String baseUrl = fragment.getSharedViewModel().baseUrl;
      p5.g.f("<set-?>", baseUrl);
      // This overwrites a static field, so any other code that reads a_2.a afterwards sees this
      // base URL.
      android.support.v4.media.session.a_2.a = baseUrl;
      AccountApi api = (AccountApi) ApiFactory.createService(android.support.v4.media.session.a_2.a,
            android.support.v4.media.session.a_2.b, android.support.v4.media.session.a_2.c, AccountApi.class,
            "create(...)");
      JsonObject body = new JsonObject();
      body.addProperty("full_name", name);
      body.addProperty("phone_number", phone);
      body.addProperty("referrer_code", referrer);
      // No PIN is sent at this step, only the name, phone and referrer.
      return api.validateRegistration(body).d();
   }
}
