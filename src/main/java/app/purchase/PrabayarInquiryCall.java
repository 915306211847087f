/*
 * Sends a prabayar inquiry for PurchasePrabayarFragment. It takes the fragment's base URL, records
 * it and the token in ApiConfig, builds a BannerApi and posts no_pelanggan through
 * inquiryPrabayar. create and invoke give each run its own copy with the same fragment and token.
 */
package app.purchase;

import P1.j0_2;

import app.api.BannerApi;

import app.config.ApiConfig;

import network.ApiFactory;

import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

public final class PrabayarInquiryCall extends i5.g implements o5.p_2 {
    public final PurchasePrabayarFragment fragment;
    public final String token;

    public PrabayarInquiryCall(PurchasePrabayarFragment purchasePrabayarFragment, String token, Continuation continuation) {
        super(continuation);
        this.fragment = purchasePrabayarFragment;
        this.token = token;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrabayarInquiryCall(this.fragment, this.token, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((PrabayarInquiryCall) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        PurchasePrabayarFragment purchasePrabayarFragment = this.fragment;
        String str = purchasePrabayarFragment.getAccountState().baseUrl;
        p5.g.f("<set-?>", str);
        // Stores the base URL and the token in the static ApiConfig before building the service. This global
        // state is shared by every later caller.
        ApiConfig.accountToken = str;
        String token = this.token;
        ApiConfig.token = token;
        // The service gets the same base URL and token just written to ApiConfig, so the static
        // values and this request match for this run.
        BannerApi bannerApi = (BannerApi) ApiFactory.createService(str, token, true, BannerApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        // no_pelanggan takes the fragment's title as it is at run time, not when the call was
        // built; a null title is sent as JSON null.
        jsonObject.addProperty("no_pelanggan", purchasePrabayarFragment.title);
        return bannerApi.inquiryPrabayar(jsonObject).d();
    }
}
