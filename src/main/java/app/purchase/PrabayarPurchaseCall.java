package app.purchase;

import P1.j0_2;

import app.api.DepositApi;

import app.network.ApiFactory;

import id.lanmerio.whitelabel.modelnetwork.Product;
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;

/**
 * Coroutine body that buys a prepaid product. product must not be null, because getProduct_id is
 * called on it without a check.
 */
public final class PrabayarPurchaseCall extends i5.g implements o5.p_2 {
    public final String destination;
    public final PurchasePrabayarFragment fragment;
    public final String pin;
    public final Product product;
    public final String priceSelling;
    public final String token;

    public PrabayarPurchaseCall(PurchasePrabayarFragment purchasePrabayarFragment, String token, String destination, String pin, String priceSelling, Product product, g5.d_2 continuation) {
        super(continuation);
        this.fragment = purchasePrabayarFragment;
        this.token = token;
        this.destination = destination;
        this.pin = pin;
        this.priceSelling = priceSelling;
        this.product = product;
    }

    @Override
    public final g5.d_2 create(Object obj, g5.d_2 continuation) {
        return new PrabayarPurchaseCall(this.fragment, this.token, this.destination, this.pin, this.priceSelling, this.product, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((PrabayarPurchaseCall) create((y5.t_2) scope, (g5.d_2) completion)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The account token comes from the fragment. The request fields are sent as strings
        // exactly as they were given.
        j0_2.y(obj);
        String str = this.fragment.getAccountState().token;
        p5.g.f("<set-?>", str);
        DepositApi depositApi = (DepositApi) ApiFactory.createService(str, this.token, true, DepositApi.class, "create(...)");
        t4.r_2 jsonObject = new t4.r_2();
        jsonObject.g("destination", this.destination);
        jsonObject.g("pin", this.pin);
        jsonObject.g("price_selling", this.priceSelling);
        jsonObject.g("product_id", this.product.getProduct_id());
        return depositApi.purchasePrabayar(jsonObject).d();
    }
}
