/*
 * Unlike the other calls here it holds no fragment, so everything it needs arrives through the
 * constructor and is copied unchanged by create onto each new Continuation.
 */
package app.purchase;

import P1.j0_2;

import app.api.DepositApi;

import network.ApiFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.JsonObject;

/**
 * Coroutine body that checks a payment by its code. Here token is the base URL, and url is
 * passed as the second createService argument.
 */
public final class PaymentCodeCall extends i5.g implements o5.p_2 {
    public final String paymentCode;
    public final String token;
    public final String url;

    /**
     * Callers must pass the base URL in the token position; swapping the two strings would still
     * compile but point the service at the wrong address.
     */
    public PaymentCodeCall(String token, String url, String paymentCode, Continuation continuation) {
        super(continuation);
        this.token = token;
        this.url = url;
        this.paymentCode = paymentCode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaymentCodeCall(this.token, this.url, this.paymentCode, continuation);
    }

    @Override // o5.p_2
    public final Object invoke(Object scope, Object completion) {
        return ((PaymentCodeCall) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        String str = this.token;
        p5.g.f("<set-?>", str);
        DepositApi depositApi = (DepositApi) ApiFactory.createService(str, this.url, true, DepositApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("payment_code", this.paymentCode);
        // Each run builds a fresh DepositApi through createService and sends the checkPayment
        // request again, returning whatever d() yields for it.
        return depositApi.checkPayment(jsonObject).d();
    }
}
