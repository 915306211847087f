/*
 * Coroutine body that asks the deposit API for the payment options for an amount and payment type
 * and returns the response. Each run builds a client from the detail fragment session's base URL
 * and the stored endpoint. create copies the captured values into an instance bound to the new
 * continuation, and invoke runs its body at once.
 */
package app.deposit;

import network.ApiFactory;
import app.api.DepositApi;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

import id.lanmerio.whitelabel.view.deposit.DepositDetailFragment;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

import jvm.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentTypeFetcher extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final String endpoint;
    public final DepositDetailFragment fragment;
    public final Number nominal;
    public final String paymentType;

    public PaymentTypeFetcher(DepositDetailFragment depositDetailFragment, String endpoint, Number nominal, String paymentType, Continuation continuation) {
        super(continuation);
        this.fragment = depositDetailFragment;
        this.endpoint = endpoint;
        this.nominal = nominal;
        this.paymentType = paymentType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.endpoint;
        return new PaymentTypeFetcher(this.fragment, str, this.nominal, this.paymentType, continuation);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentTypeFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DepositApi depositApi = (DepositApi) ApiFactory.createApi(this.fragment.getSession().baseUrl, this.endpoint, true, DepositApi.class, "create(...)");
        // Lowercasing with Locale.ROOT sends, for example, "BANK" as "bank" on any device locale;
        // a null payment type throws NullPointerException here.
        String lowerCase = this.paymentType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        // execute runs the request on the current thread, and the amount is sent as stored,
        // without formatting.
        return depositApi.fetchPaymentType(this.nominal, lowerCase).execute();
    }
}
