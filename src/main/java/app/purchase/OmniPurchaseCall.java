package app.purchase;

import P1.j0_2;

import app.api.DepositApi;

import app.network.ApiFactory;

import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment;

/**
 * Coroutine body that posts an omni purchase. create copies every field, so each launch runs with
 * the same invoice, pin and price.
 */
public final class OmniPurchaseCall extends i5.g implements o5.p_2 {
    public final PurchaseOmniFragment fragment;
    public final String invoice;
    public final String pin;
    public final String priceSelling;
    public final String token;

    public OmniPurchaseCall(PurchaseOmniFragment fragment, String token, String invoice, String pin, String priceSelling, g5.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.token = token;
        this.invoice = invoice;
        this.pin = pin;
        this.priceSelling = priceSelling;
    }

    @Override
    public final g5.d_2 create(Object obj, g5.d_2 continuation) {
        return new OmniPurchaseCall(this.fragment, this.token, this.invoice, this.pin, this.priceSelling, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((OmniPurchaseCall) create((y5.t_2) scope, (g5.d_2) completion)).invokeSuspend(c5.j_2.b);
    }

    /**
     * The account token comes from the fragment, and the token field is passed as createService's
     * second argument. The blocking d() call runs the request on the coroutine's thread.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        String str = this.fragment.getAccountState().token;
        p5.g.f("<set-?>", str);
        DepositApi depositApi = (DepositApi) ApiFactory.createService(str, this.token, true, DepositApi.class, "create(...)");
        t4.r_2 jsonObject = new t4.r_2();
        jsonObject.g("invoice", this.invoice);
        jsonObject.g("pin", this.pin);
        jsonObject.g("price_selling", this.priceSelling);
        return depositApi.purchaseOmni(jsonObject).d();
    }
}
