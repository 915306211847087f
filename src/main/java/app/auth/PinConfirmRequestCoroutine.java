/*
 * Sends a registration request from the PIN screen as a coroutine body. create rebinds the
 * captured name, phone, referrer and PIN to a new completion. invoke builds that instance and runs
 * its invokeSuspend. invokeSuspend builds an AccountApi from the fragment and the shared view
 * model's base URL, posts the JSON body to register, and returns what d() yields on that call.
 */
package app.auth;

import P1.j0_2;
import api.AccountApi;
import api.ApiClients;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

public final class PinConfirmRequestCoroutine extends i5.g implements o5.p_2 {
   public final SignPinFragment fragment;
   public final String name;
   public final String phone;
   public final String referrer;
   public final String pin;

   public PinConfirmRequestCoroutine(SignPinFragment fragment, String name, String phone, String referrer, String pin, Continuation completion) {
      super(completion);
      this.fragment = fragment;
      this.name = name;
      this.phone = phone;
      this.referrer = referrer;
      this.pin = pin;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each create makes a fresh instance that carries the same captured values, so runs do not
      // share state. The scope argument is not used.
      String referrerValue = this.referrer;
      String pinValue = this.pin;
      return new PinConfirmRequestCoroutine(fragment, name, phone, referrerValue, pinValue, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PinConfirmRequestCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      SignPinFragment fragment = this.fragment;
      // The base URL is read from the shared view model on every run, so a URL changed there
      // applies to the next request.
      AccountApi api = ApiClients.create(fragment.J(), fragment.getSharedViewModel().baseUrl, null, 12);
      JsonObject body = new JsonObject();
      body.addProperty("full_name", name);
      body.addProperty("phone_number", phone);
      body.addProperty("referrer_code", referrer);
      body.addProperty("pin", pin);
      // The same PIN fills both pin and pin_confirmation, so the two fields always match in this
      // request.
      body.addProperty("pin_confirmation", pin);
      return api.register(body).d();
   }
}
