package app.purchase;

import P1.j0_2;

import app.api.DepositApi;

import app.network.ApiFactory;

import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment;

/**
 * Coroutine body that pays a pascabayar bill. invoice is a Number and is sent with f rather than
 * g, so it is written as a numeric JSON value.
 */
public final class PascabayarPaymentCall extends i5.g implements o5.p_2 {
    public final PurchasePascabayarFragment fragment;
    public final Number invoice;
    public final String pin;
    public final String token;

    public PascabayarPaymentCall(PurchasePascabayarFragment purchasePascabayarFragment, String token, String pin, Number number, g5.d_2 continuation) {
        super(continuation);
        this.fragment = purchasePascabayarFragment;
        this.token = token;
        this.pin = pin;
        this.invoice = number;
    }

    @Override
    public final g5.d_2 create(Object obj, g5.d_2 continuation) {
        return new PascabayarPaymentCall(this.fragment, this.token, this.pin, this.invoice, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((PascabayarPaymentCall) create((y5.t_2) scope, (g5.d_2) completion)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The account token is read fresh from the fragment on each run, not stored in a field.
        j0_2.y(obj);
        String str = this.fragment.getAccountState().token;
        p5.g.f("<set-?>", str);
        DepositApi depositApi = (DepositApi) ApiFactory.createService(str, this.token, true, DepositApi.class, "create(...)");
        t4.r_2 jsonObject = new t4.r_2();
        jsonObject.g("pin", this.pin);
        jsonObject.f("invoice", this.invoice);
        return depositApi.payPascabayar(jsonObject).d();
    }
}
