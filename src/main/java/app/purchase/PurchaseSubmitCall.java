package app.purchase;

import P1.j0_2;

import app.api.BannerApi;

import app.config.ApiConfig;

import app.coroutines.SharedViewModel;

import app.network.ApiFactory;

/**
 * Coroutine body that posts a prebuilt purchase request. The JSON object is held by reference, so
 * changes made before the run are sent.
 */
public final class PurchaseSubmitCall extends i5.g implements o5.p_2 {
    public final t4.r_2 request;
    public final SharedViewModel service;
    public final String token;

    public PurchaseSubmitCall(SharedViewModel sharedViewModel, String token, t4.r_2 jsonObject, g5.d_2 continuation) {
        super(continuation);
        this.service = sharedViewModel;
        this.token = token;
        this.request = jsonObject;
    }

    @Override
    public final g5.d_2 create(Object obj, g5.d_2 continuation) {
        return new PurchaseSubmitCall(this.service, this.token, this.request, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((PurchaseSubmitCall) create((y5.t_2) scope, (g5.d_2) completion)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        String str = this.service.token;
        p5.g.f("<set-?>", str);
        // Updates the static ApiConfig tokens before the call, so later users of ApiConfig see
        // these values.
        ApiConfig.accountToken = str;
        String token = this.token;
        ApiConfig.token = token;
        return ((BannerApi) ApiFactory.createService(str, token, true, BannerApi.class, "create(...)")).submitPurchase(this.request).d();
    }
}
