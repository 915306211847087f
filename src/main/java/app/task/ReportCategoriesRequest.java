/*
 * Runs one coroutine step that loads report categories. The session's base URL and the reportId
 * passed in are stored in ApiConfig, then a BannerApi built from those fields returns
 * reportCategories() through d().
 */
package app.task;

import P1.j0_2;

import app.config.ApiConfig;

import network.ApiFactory;

import app.api.BannerApi;

import kotlin.coroutines.Continuation;

import id.lanmerio.whitelabel.view.helper.ReportFragment;

import o5.p_2;

import kotlinx.coroutines.CoroutineScope;

public final class ReportCategoriesRequest extends i5.g implements p_2 {
	public final ReportFragment fragment;
	
	public final String reportId;
	
	public ReportCategoriesRequest(ReportFragment fragment, String reportId, Continuation completion) {
		super(completion);
		this.fragment = fragment;
		this.reportId = reportId;
	}
   
	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ReportCategoriesRequest(this.fragment, this.reportId, completion);
	}
	
	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((ReportCategoriesRequest)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(c5.j_2.b);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		j0_2.y(result);
	    
		String baseUrl = this.fragment.getSession().baseUrl;
		
		p5.g.f("<set-?>", baseUrl);
		ApiConfig.baseUrl = baseUrl;
		// reportId, not the session authorization, becomes ApiConfig.token here; because the field
		// is static, it stays there for any later request that reads ApiConfig.token without
		// setting it.
		ApiConfig.token = this.reportId;
		
		return ((BannerApi) ApiFactory.create(ApiConfig.baseUrl, ApiConfig.token, true, BannerApi.class, "create(...)")).reportCategories().d();
	}
}
