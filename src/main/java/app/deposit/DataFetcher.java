package app.deposit;

import network.ApiFactory;
import app.api.DepositApi;

import kotlin.ResultKt;

import kotlin.Unit;

import app.coroutines.SharedViewModel;
import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads the bank list from the shared view model's base URL.
 */
public final class DataFetcher extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final SharedViewModel source;
    public final String endpoint;

    public DataFetcher(SharedViewModel sharedViewModel, String endpoint, Continuation continuation) {
        super(continuation);
        this.source = sharedViewModel;
        this.endpoint = endpoint;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataFetcher(this.source, this.endpoint, continuation);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((DataFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in on resume is rethrown here before any network call.
        ResultKt.throwOnFailure(obj);
        SharedViewModel sharedViewModel = this.source;
        // The base URL is read when the body runs, not when it is built, so a changed one is
        // used. The call blocks.
        return ((DepositApi) ApiFactory.createApi(sharedViewModel.baseUrl, this.endpoint, true, DepositApi.class, "create(...)")).fetchBankList().execute();
    }
}
