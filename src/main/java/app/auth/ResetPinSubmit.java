/*
 * Sends a PIN reset from the verify-method screen as a coroutine body. It uses the same request
 * shape as the reset sent from the PIN screen: phone_number, code and pin posted to resetPin.
 * create copies the captured values into a new instance for the completion. invokeSuspend builds
 * the AccountApi from this fragment and the shared base URL, then returns what d() yields on the
 * call.
 */
package app.auth;

import P1.j0_2;
import api.AccountApi;
import api.ApiClients;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

public final class ResetPinSubmit extends i5.g implements o5.p_2 {
   public final SignVerifyMethodFragment fragment;
   public final String phone;
   public final String code;
   public final String pin;

   public ResetPinSubmit(SignVerifyMethodFragment fragment, String phone, String code, String pin, Continuation completion) {
      super(completion);
      this.fragment = fragment;
      this.phone = phone;
      this.code = code;
      this.pin = pin;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String codeValue = this.code;
      String pinValue = this.pin;
      return new ResetPinSubmit(fragment, phone, codeValue, pinValue, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ResetPinSubmit) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      SignVerifyMethodFragment fragment = this.fragment;
      // The client is built from this fragment and the base URL held in the shared view model at
      // the time of the call.
      AccountApi api = ApiClients.create(fragment.J(), fragment.getSharedViewModel().baseUrl, null, 12);
      JsonObject body = new JsonObject();
      // The field order does not matter to a JsonObject lookup. The three values go through
      // unchanged from the constructor.
      body.addProperty("phone_number", phone);
      body.addProperty("code", code);
      body.addProperty("pin", pin);
      return api.resetPin(body).d();
   }
}
