/*
 * Sends a report as one coroutine step. It refreshes ApiConfig with the session's base URL and
 * authorization and builds a BannerApi. It then wraps the chosen category and the captured
 * $content in a Gson JsonObject and returns submitReport(object) through d().
 */
package app.task;

import P1.j0_2;

import app.config.ApiConfig;

import network.ApiFactory;

import app.api.BannerApi;

import kotlin.coroutines.Continuation;

import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.view.helper.ReportFragment;

import o5.p_2;

import com.google.gson.JsonObject;

import kotlinx.coroutines.CoroutineScope;

public final class ReportSubmitRequest extends i5.g implements p_2 {
   public final String $content;
   public final ReportFragment fragment;
   
   public ReportSubmitRequest(ReportFragment fragment, String content, Continuation completion) {
      super(completion);
      this.fragment = fragment;
      this.$content = content;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ReportSubmitRequest(this.fragment, this.$content, completion);
   }
   
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReportSubmitRequest)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(c5.j_2.b);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      ReportFragment reportFragment = this.fragment;
      String baseUrl = reportFragment.getSession().baseUrl;
      
      p5.g.f("<set-?>", baseUrl);
      ApiConfig.baseUrl = baseUrl;
      // Both ApiConfig fields must be set before ApiFactory.create below, because they are the
      // values handed to it.
      ApiConfig.token = reportFragment.getSession().authorization();
      
      BannerApi api = (BannerApi) ApiFactory.create(ApiConfig.baseUrl, ApiConfig.token, true, BannerApi.class, "create(...)");
      JsonObject object = new JsonObject();
      Detail category = reportFragment.detail;
      
      // With no category chosen, reportFragment.detail is null and Gson stores the property as
      // JSON null instead of leaving it out; otherwise the Detail's key is sent.
      object.addProperty("category", category != null ? category.getKey() : null);
      object.addProperty("content", $content);
      
      return api.submitReport(object).d();
   }
}
