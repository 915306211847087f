/*
 * Coroutine body that posts a deposit request for the bank picked on the deposit form and returns
 * the response. Each run builds a new API client from the fragment session's base URL and the
 * stored endpoint. It then fills a JSON body from the fragment's selected bank and the entered
 * amount. create copies the captured fragment, endpoint and amount into an instance bound to the
 * given continuation, and invoke runs that copy's body at once.
 */
package app.deposit;

import network.ApiFactory;
import app.api.DepositApi;
import format.CurrencyFormat;
import util.AmountFormatter;
import util.AmountUtils;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

import id.lanmerio.whitelabel.modelnetwork.Bank;
import id.lanmerio.whitelabel.view.deposit.DepositFeatureFragment;

import kotlin.jvm.functions.Function2;

import com.google.gson.JsonObject;

import kotlinx.coroutines.CoroutineScope;

public final class BankPaymentFetcher extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final DepositFeatureFragment fragment;
    public final String endpoint;
    public final String nominal;

    public BankPaymentFetcher(DepositFeatureFragment depositFeatureFragment, String endpoint, String nominal, Continuation continuation) {
        super(continuation);
        this.fragment = depositFeatureFragment;
        this.endpoint = endpoint;
        this.nominal = nominal;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BankPaymentFetcher(this.fragment, this.endpoint, this.nominal, continuation);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((BankPaymentFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before any request is built.
        ResultKt.throwOnFailure(obj);
        DepositFeatureFragment depositFeatureFragment = this.fragment;
        DepositApi depositApi = (DepositApi) ApiFactory.createApi(depositFeatureFragment.getSession().baseUrl, this.endpoint, true, DepositApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        Bank bank = depositFeatureFragment.bank;
        // The bank field is read again for each property; when no bank is selected, Gson stores a
        // JSON null for the key rather than leaving it out.
        jsonObject.addProperty("payment_id", bank != null ? bank.getPayment_id() : null);
        Bank bank2 = depositFeatureFragment.bank;
        jsonObject.addProperty("type_payment", bank2 != null ? bank2.getType_payment() : null);
        Bank bank3 = depositFeatureFragment.bank;
        jsonObject.addProperty("vendor_payment", bank3 != null ? bank3.getVendor_payment() : null);
        CurrencyFormat currencyFormat = AmountFormatter.defaultFormat;
        jsonObject.addProperty("nominal", AmountUtils.formatNominal(this.nominal));
        // execute runs the request on the current thread, and its response object is returned as
        // the coroutine's result.
        return depositApi.postDeposit(jsonObject).execute();
    }
}
