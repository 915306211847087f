/*
 * Checks a phone number and PIN pair from the PIN screen as a coroutine body. create rebinds the
 * captured phone and PIN to a new completion, and invoke runs that copy's invokeSuspend.
 * invokeSuspend builds an AccountApi from the fragment and the current shared base URL, then
 * returns what d() yields on the verifyPin call.
 */
package app.auth;

import P1.j0_2;
import api.AccountApi;
import api.ApiClients;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

public final class PinVerifyRequestCoroutine extends i5.g implements o5.p_2 {
   public final SignPinFragment fragment;
   public final String phone;
   public final String pin;

   public PinVerifyRequestCoroutine(SignPinFragment fragment, String phone, String pin, Continuation completion) {
      super(completion);
      this.fragment = fragment;
      this.phone = phone;
      this.pin = pin;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String phoneValue = this.phone;
      String pinValue = this.pin;
      return new PinVerifyRequestCoroutine(fragment, phoneValue, pinValue, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PinVerifyRequestCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      SignPinFragment fragment = this.fragment;
      // The base URL is read here on each run, so a change in the shared view model affects later
      // verifications.
      AccountApi api = ApiClients.create(fragment.J(), fragment.getSharedViewModel().baseUrl, null, 12);
      JsonObject body = new JsonObject();
      // Only two fields are sent, phone_number and pin. A null phone or PIN is passed to
      // addProperty as it is.
      body.addProperty("phone_number", phone);
      body.addProperty("pin", pin);
      return api.verifyPin(body).d();
   }
}
