/*
 * Runs one coroutine step that loads the about-app content. It reads the base URL and
 * authorization from the fragment's session and stores both in the static ApiConfig fields. It
 * then builds a BannerApi from those fields and returns aboutApp() through d().
 */
package app.task;

import P1.j0_2;

import app.config.ApiConfig;

import network.ApiFactory;

import app.api.BannerApi;

import kotlin.coroutines.Continuation;

import id.lanmerio.whitelabel.view.helper.AboutAppFragment;

import o5.p_2;

import kotlinx.coroutines.CoroutineScope;

public final class AboutAppRequest extends i5.g implements p_2 {
   public final AboutAppFragment fragment;
   
   public AboutAppRequest(AboutAppFragment fragment, Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AboutAppRequest(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AboutAppRequest)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      String baseUrl = this.fragment.getSession().baseUrl;
      
      p5.g.f("<set-?>", baseUrl);
      // ApiConfig is shared static state, so this write also changes the URL that any later
      // request reading ApiConfig passes to ApiFactory.
      ApiConfig.baseUrl = baseUrl;
      ApiConfig.token = this.fragment.getSession().authorization();
      
      return ((BannerApi) ApiFactory.create(ApiConfig.baseUrl, ApiConfig.token, true, BannerApi.class, "create(...)")).aboutApp().d();
   }
}
