package app.task;

import P1.j0_2;

import config.ApiConfig;

import network.ApiFactory;

import api.BannerApi;

import app.context.d_2;

import id.lanmerio.whitelabel.view.helper.ContactUsFragment;

import o5.p_2;

import y5.t_2;

public final class ContactCenterRequest extends i5.g implements p_2 {
   public final ContactUsFragment fragment;
   
   public ContactCenterRequest(ContactUsFragment fragment, d_2 completion) {
      super(completion);
      this.fragment = fragment;
   }
   
   @Override
   public final d_2 create(Object value, d_2 completion) {
      return new ContactCenterRequest(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ContactCenterRequest)this.create((t_2)scope, (d_2)completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      String baseUrl = this.fragment.getSession().baseUrl;
      
      p5.g.f("<set-?>", baseUrl);
      // Only the base URL is refreshed. The token is whatever value ApiConfig.token already holds.
      ApiConfig.baseUrl = baseUrl;
      
      // Uses the static fields just written, so setting baseUrl must come first.
      return ((BannerApi) ApiFactory.create(ApiConfig.baseUrl, ApiConfig.token, true, BannerApi.class, "create(...)")).contactCenter().d();
   }
}
