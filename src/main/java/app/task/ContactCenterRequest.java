/*
 * Runs one coroutine step that fetches contact-center data: it copies the session's base URL into
 * ApiConfig, builds a BannerApi from the ApiConfig fields and returns contactCenter() through d().
 */
package app.task;

import P1.j0_2;

import app.config.ApiConfig;

import network.ApiFactory;

import app.api.BannerApi;

import kotlin.coroutines.Continuation;

import id.lanmerio.whitelabel.view.helper.ContactUsFragment;

import o5.p_2;

import kotlinx.coroutines.CoroutineScope;

public final class ContactCenterRequest extends i5.g implements p_2 {
   public final ContactUsFragment fragment;
   
   public ContactCenterRequest(ContactUsFragment fragment, Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ContactCenterRequest(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ContactCenterRequest)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      String baseUrl = this.fragment.getSession().baseUrl;
      
      p5.g.f("<set-?>", baseUrl);
      // Only the base URL is refreshed here; ApiConfig.token keeps whatever value an earlier
      // request last stored, and that value is what the factory receives.
      ApiConfig.baseUrl = baseUrl;
      
      return ((BannerApi) ApiFactory.create(ApiConfig.baseUrl, ApiConfig.token, true, BannerApi.class, "create(...)")).contactCenter().d();
   }
}
