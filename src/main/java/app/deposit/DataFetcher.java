package app.deposit;

import api.ApiFactory;
import service.DepositApi;

import result.ResultKt;

import core.Unit;

import app.coroutines.SharedViewModel;
import app.context.Continuation;

import coroutines.ContinuationImpl;

import functions.SuspendFunction2;

import scope.CoroutineScope;

/**
 * Coroutine body that loads the bank list with the token held by the shared view model.
 */
public final class DataFetcher extends ContinuationImpl implements SuspendFunction2 {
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
        // The token is read when the body runs, not when it is built, so a refreshed token is
        // used. The call blocks.
        return ((DepositApi) ApiFactory.createApi(sharedViewModel.token, this.endpoint, true, DepositApi.class, "create(...)")).fetchBankList().execute();
    }
}
