package app.purchase;

import P1.j0_2;

import app.api.BannerApi;

import app.config.ApiConfig;

import app.network.ApiFactory;

import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;

/**
 * Coroutine body for the prepaid inquiry. The fragment's title field is sent as no_pelanggan.
 */
public final class PrabayarInquiryCall extends i5.g implements o5.p_2 {
    public final PurchasePrabayarFragment fragment;
    public final String token;

    public PrabayarInquiryCall(PurchasePrabayarFragment purchasePrabayarFragment, String token, g5.d_2 continuation) {
        super(continuation);
        this.fragment = purchasePrabayarFragment;
        this.token = token;
    }

    @Override
    public final g5.d_2 create(Object obj, g5.d_2 continuation) {
        return new PrabayarInquiryCall(this.fragment, this.token, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((PrabayarInquiryCall) create((y5.t_2) scope, (g5.d_2) completion)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        PurchasePrabayarFragment purchasePrabayarFragment = this.fragment;
        String str = purchasePrabayarFragment.getAccountState().token;
        p5.g.f("<set-?>", str);
        // Stores both tokens in the static ApiConfig before building the service. This global
        // state is shared by every later caller.
        ApiConfig.accountToken = str;
        String token = this.token;
        ApiConfig.token = token;
        BannerApi bannerApi = (BannerApi) ApiFactory.createService(str, token, true, BannerApi.class, "create(...)");
        t4.r_2 jsonObject = new t4.r_2();
        jsonObject.g("no_pelanggan", purchasePrabayarFragment.title);
        return bannerApi.inquiryPrabayar(jsonObject).d();
    }
}
