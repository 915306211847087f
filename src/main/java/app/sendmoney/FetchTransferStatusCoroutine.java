/*
 * Coroutine body that queries one transfer's status for TransferDetailFragment; it mirrors
 * FetchTransferDetailCoroutine and differs only in calling getTransactionStatus. The captured
 * fragment supplies the base URL through its shared view model. The token goes to the DepositApi
 * built by ServiceFactory, and the id string becomes the long request parameter.
 */
package app.sendmoney;

import P1.j0_2;

import app.api.DepositApi;
import app.network.ServiceFactory;

import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FetchTransferStatusCoroutine extends i5.g implements Function2<Object, Object, Object> {
    public final TransferDetailFragment this$0;
    public final String $strToken;
    public final String $idTransfer;

    public FetchTransferStatusCoroutine(TransferDetailFragment transferDetailFragment, String str, String str2, Continuation continuation) {
        super(continuation);
        this.this$0 = transferDetailFragment;
        this.$strToken = str;
        this.$idTransfer = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance carrying the same token and id, which lets the fields
        // stay final.
        return new FetchTransferStatusCoroutine(this.this$0, this.$strToken, this.$idTransfer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchTransferStatusCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        String baseUrl = this.this$0.getSharedViewModel().baseUrl;
        DepositApi apiInterface = (DepositApi) ServiceFactory.createService(baseUrl, this.$strToken, true, DepositApi.class, "create(...)");
        // An id that is null, empty or not a decimal number throws NumberFormatException here,
        // before any request is sent.
        Long boxLong = Long.valueOf(Long.parseLong(this.$idTransfer));
        return apiInterface.getTransactionStatus(boxLong).execute();
    }
}
