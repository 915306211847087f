/*
 * Coroutine body that fetches one page of the "prabayar" history using the view model's
 * prabayarPage and prabayarQuery. create builds a new instance with the same shared view model,
 * token and history view model for each continuation, and invoke runs that copy, so the page and
 * query are read at run time.
 */
package app.deposit.ui;

import app.api.DepositApi;
import app.coroutines.SharedViewModel;
import network.ApiFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FetchPrabayarListJob extends i5.g implements o5.p_2 {
    public final SharedViewModel sharedViewModel;
    public final String token;
    public final TransactionHistoryViewModel viewModel;

    public FetchPrabayarListJob(SharedViewModel sharedViewModel, String str, TransactionHistoryViewModel transactionHistoryViewModel, Continuation continuation) {
        super(continuation);
        this.sharedViewModel = sharedViewModel;
        this.token = str;
        this.viewModel = transactionHistoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchPrabayarListJob(this.sharedViewModel, this.token, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchPrabayarListJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P1.j0_2.y(obj);
        String baseUrl = this.sharedViewModel.baseUrl;
        p5.g.f("<set-?>", baseUrl);
        DepositApi depositApi = (DepositApi) ApiFactory.createService(baseUrl, this.token, true, DepositApi.class, "create(...)");
        // prabayarPage is the field LoadMoreClickListener kind 1 checks before starting a step.
        Integer num = this.viewModel.prabayarPage;
        p5.g.c(num);
        // The first argument names the history type on the request; a different string would ask
        // for a different list.
        return depositApi.getHistory("prabayar", num, this.viewModel.prabayarQuery).d();
    }
}
