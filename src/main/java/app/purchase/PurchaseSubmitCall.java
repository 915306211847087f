/*
 * Submits a purchase request built by the caller. It takes the base URL from a SharedViewModel,
 * writes it and the token into ApiConfig, then sends the JsonObject unchanged through
 * BannerApi.submitPurchase. It matches the payment submit call except for the endpoint.
 */
package app.purchase;

import P1.j0_2;

import app.api.BannerApi;

import app.config.ApiConfig;

import app.coroutines.SharedViewModel;

import network.ApiFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

public final class PurchaseSubmitCall extends i5.g implements o5.p_2 {
    public final JsonObject request;
    public final SharedViewModel service;
    public final String token;

    public PurchaseSubmitCall(SharedViewModel sharedViewModel, String token, JsonObject jsonObject, Continuation continuation) {
        super(continuation);
        this.service = sharedViewModel;
        this.token = token;
        this.request = jsonObject;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseSubmitCall(this.service, this.token, this.request, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((PurchaseSubmitCall) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        String str = this.service.baseUrl;
        p5.g.f("<set-?>", str);
        // ApiConfig.accountToken is given the base URL. Both statics are replaced on each run, so
        // when calls overlap, the values left are from whichever ran last.
        ApiConfig.accountToken = str;
        String token = this.token;
        ApiConfig.token = token;
        // The request is sent as passed in, and no fields are added here, so the caller must fill
        // it completely.
        return ((BannerApi) ApiFactory.createService(str, token, true, BannerApi.class, "create(...)")).submitPurchase(this.request).d();
    }
}
