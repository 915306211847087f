/*
 * Runs the same phone check as the other sign-up check: phone_number posted to checkPhone. create
 * copies the captured phone into a new instance for each completion, and invoke runs its
 * invokeSuspend. The AccountApi is built from the fragment and the shared base URL, and the method
 * returns what d() yields on the call.
 */
package app.auth;

import P1.j0_2;
import api.AccountApi;
import api.ApiClients;
import id.lanmerio.whitelabel.view.sign.SignUpFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

public final class SignUpPhoneCheckCoroutine extends i5.g implements o5.p_2 {
   public final SignUpFragment fragment;
   public final String phone;

   public SignUpPhoneCheckCoroutine(SignUpFragment fragment, String phone, Continuation completion) {
      super(completion);
      this.fragment = fragment;
      this.phone = phone;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SignUpPhoneCheckCoroutine(fragment, phone, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SignUpPhoneCheckCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      SignUpFragment fragment = this.fragment;
      // The base URL comes from the shared view model when the request runs, not when the instance
      // is made.
      AccountApi api = ApiClients.create(fragment.J(), fragment.getSharedViewModel().baseUrl, null, 12);
      JsonObject body = new JsonObject();
      // Only the phone number is sent, as it was captured.
      body.addProperty("phone_number", phone);
      return api.checkPhone(body).d();
   }
}
