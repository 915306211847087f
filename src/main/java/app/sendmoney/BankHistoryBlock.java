/*
 * Coroutine body that fetches one page of bank history; invoke builds a fresh copy through create
 * and runs invokeSuspend on it. invokeSuspend builds a DepositApi from ApiFactory with the
 * SharedViewModel's session key and the stored path. It then calls getBankHistory with the
 * TransferViewModel's categoryId and searchQuery and returns the result of d().
 */
package app.sendmoney;

import P1.j0_2;

import app.api.DepositApi;

import app.coroutines.SharedViewModel;

import network.ApiFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class BankHistoryBlock extends i5.g implements o5.p_2 {
    public final String path;
    public final SharedViewModel sharedViewModel;
    public final TransferViewModel viewModel;

    public BankHistoryBlock(SharedViewModel sharedViewModel, String string, TransferViewModel transferViewModel, Continuation continuation) {
        super(continuation);
        this.sharedViewModel = sharedViewModel;
        this.path = string;
        this.viewModel = transferViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The first argument is not used; the copy keeps the same view models and path and takes
        // only the new continuation.
        SharedViewModel sharedViewModel = this.sharedViewModel;
        String string = this.path;
        TransferViewModel transferViewModel = this.viewModel;
        BankHistoryBlock bankHistoryBlock = new BankHistoryBlock(sharedViewModel, string, transferViewModel, continuation);
        return bankHistoryBlock;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (CoroutineScope) object;
        object2 = (Continuation) object2;
        object = this.create(object, (Continuation) object2);
        object2 = c5.j_2.b;
        return ((BankHistoryBlock) object).invokeSuspend(object2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        j0_2.y(object);
        object = this.sharedViewModel;
        // sessionKey, categoryId and searchQuery are read when the body runs, not when it is
        // built, so changes made before it runs are used.
        String string = ((SharedViewModel) object).sessionKey;
        p5.g.f("<set-?>", string);
        String string2 = this.path;
        Class<DepositApi> clazz = DepositApi.class;
        DepositApi depositApi = (DepositApi) ApiFactory.create(string, string2, true, clazz, "create(...)");
        TransferViewModel transferViewModel = this.viewModel;
        Integer categoryId = transferViewModel.categoryId;
        p5.g.c(categoryId);
        return depositApi.getBankHistory(categoryId, transferViewModel.searchQuery).d();
    }
}
