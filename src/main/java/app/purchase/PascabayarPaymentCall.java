/*
 * Pays a pascabayar bill. It builds a DepositApi from the fragment's current base URL and the
 * token, then posts pin and invoice through payPascabayar. create copies fragment, token, pin and
 * invoice onto a new Continuation, and invoke runs that copy.
 */
package app.purchase;

import P1.j0_2;

import app.api.DepositApi;

import network.ApiFactory;

import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

public final class PascabayarPaymentCall extends i5.g implements o5.p_2 {
    public final PurchasePascabayarFragment fragment;
    /**
     * Here invoice is a Number, unlike the String invoice of the omni purchase, so it is sent as a
     * JSON number.
     */
    public final Number invoice;
    public final String pin;
    public final String token;

    /**
     * The parameter order is token, then pin, then the invoice number; create passes them back in
     * the same order.
     */
    public PascabayarPaymentCall(PurchasePascabayarFragment purchasePascabayarFragment, String token, String pin, Number number, Continuation continuation) {
        super(continuation);
        this.fragment = purchasePascabayarFragment;
        this.token = token;
        this.pin = pin;
        this.invoice = number;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PascabayarPaymentCall(this.fragment, this.token, this.pin, this.invoice, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((PascabayarPaymentCall) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The base URL is read fresh from the fragment on each run, not stored in a field.
        j0_2.y(obj);
        String str = this.fragment.getAccountState().baseUrl;
        p5.g.f("<set-?>", str);
        DepositApi depositApi = (DepositApi) ApiFactory.createService(str, this.token, true, DepositApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pin", this.pin);
        // addProperty with a Number writes a JSON number, for example 12345 rather than "12345"; a
        // null invoice becomes JSON null.
        jsonObject.addProperty("invoice", this.invoice);
        return depositApi.payPascabayar(jsonObject).d();
    }
}
