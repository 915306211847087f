/*
 * Coroutine body that fetches one transfer's details for TransferDetailFragment. create copies the
 * captured fragment, token and id into a fresh instance bound to the new continuation, and invoke
 * runs that copy. invokeSuspend builds a DepositApi from the shared view model's base URL and the
 * token. It then calls getTransactionDetail with the id parsed as a long.
 */
package app.sendmoney;

import P1.j0_2;

import app.api.DepositApi;
import app.network.ServiceFactory;

import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FetchTransferDetailCoroutine extends i5.g implements Function2<Object, Object, Object> {
    public final TransferDetailFragment this$0;
    public final String $token;
    public final String $idTransfer;

    public FetchTransferDetailCoroutine(TransferDetailFragment transferDetailFragment, String str, String str2, Continuation continuation) {
        super(continuation);
        this.this$0 = transferDetailFragment;
        this.$token = str;
        this.$idTransfer = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTransferDetailCoroutine(this.this$0, this.$token, this.$idTransfer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchTransferDetailCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        String baseUrl = this.this$0.getSharedViewModel().baseUrl;
        DepositApi apiInterface = (DepositApi) ServiceFactory.createService(baseUrl, this.$token, true, DepositApi.class, "create(...)");
        // Long.parseLong throws NumberFormatException for a null or non-numeric id. That includes
        // the text "null" that TransferHistoryItemClickHandler passes when its list is missing.
        Long boxLong = Long.valueOf(Long.parseLong(this.$idTransfer));
        // The coroutine's result is the value execute() returns, handed back to whoever launched
        // the coroutine.
        return apiInterface.getTransactionDetail(boxLong).execute();
    }
}
