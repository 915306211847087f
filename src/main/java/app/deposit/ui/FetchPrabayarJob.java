/*
 * Coroutine body that fetches one page through DepositApi.getPrabayar rather than getHistory,
 * using the view model's depositPage and depositQuery. It follows the same create and invoke flow
 * as the other fetch jobs: create captures the shared view model, token and history view model for
 * a new continuation, and invokeSuspend reads page and query only when it runs.
 */
package app.deposit.ui;

import app.api.DepositApi;
import app.coroutines.SharedViewModel;
import network.ApiFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FetchPrabayarJob extends i5.g implements o5.p_2 {
    public final SharedViewModel sharedViewModel;
    public final String token;
    public final TransactionHistoryViewModel viewModel;

    public FetchPrabayarJob(SharedViewModel sharedViewModel, String str, TransactionHistoryViewModel transactionHistoryViewModel, Continuation continuation) {
        super(continuation);
        this.sharedViewModel = sharedViewModel;
        this.token = str;
        this.viewModel = transactionHistoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchPrabayarJob(this.sharedViewModel, this.token, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchPrabayarJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.j0_2.y(obj);
        String baseUrl = this.sharedViewModel.baseUrl;
        p5.g.f("<set-?>", baseUrl);
        DepositApi depositApi = (DepositApi) ApiFactory.createService(baseUrl, this.token, true, DepositApi.class, "create(...)");
        // Paging here follows depositPage, the same field LoadMoreClickListener kind 0 reads, and
        // the query follows depositQuery, which SearchTextWatcher kind 0 writes.
        Integer num = this.viewModel.depositPage;
        p5.g.c(num);
        return depositApi.getPrabayar(num, this.viewModel.depositQuery).d();
    }
}
