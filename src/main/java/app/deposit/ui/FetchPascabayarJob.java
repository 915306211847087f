/*
 * Coroutine body that fetches one page of the "pascabayar" history. Each run builds a DepositApi
 * from the shared view model's base URL and the stored token, then requests pascabayarPage with
 * pascabayarQuery. create copies the three captured references into a fresh instance bound to the
 * given continuation, and invoke runs that copy's invokeSuspend. Page and query are therefore read
 * when the job runs, not when it is built.
 */
package app.deposit.ui;

import app.api.DepositApi;
import app.coroutines.SharedViewModel;
import network.ApiFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FetchPascabayarJob extends i5.g implements o5.p_2 {
    public final SharedViewModel sharedViewModel;
    public final String token;
    public final TransactionHistoryViewModel viewModel;

    public FetchPascabayarJob(SharedViewModel sharedViewModel, String str, TransactionHistoryViewModel transactionHistoryViewModel, Continuation continuation) {
        super(continuation);
        this.sharedViewModel = sharedViewModel;
        this.token = str;
        this.viewModel = transactionHistoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchPascabayarJob(this.sharedViewModel, this.token, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchPascabayarJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.j0_2.y(obj);
        String baseUrl = this.sharedViewModel.baseUrl;
        p5.g.f("<set-?>", baseUrl);
        DepositApi depositApi = (DepositApi) ApiFactory.createService(baseUrl, this.token, true, DepositApi.class, "create(...)");
        // The page is the view model's current value at run time; the show-more and search code
        // edit these fields before jobs like this run.
        Integer num = this.viewModel.pascabayarPage;
        p5.g.c(num);
        // The value of d() on the request is the job's whole result; nothing is written back to
        // the view model here.
        return depositApi.getHistory("pascabayar", num, this.viewModel.pascabayarQuery).d();
    }
}
