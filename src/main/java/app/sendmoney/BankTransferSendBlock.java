/*
 * Coroutine body that submits a bank transfer; invoke runs invokeSuspend on a fresh copy from
 * create. invokeSuspend builds a DepositApi from ApiFactory with the stored path, posts a JSON
 * body to sendBankTransfer and returns the result of d().
 */
package app.sendmoney;

import P1.j0_2;

import app.api.DepositApi;

import app.model.BankTransferRequest;

import network.ApiFactory;

import id.lanmerio.whitelabel.modelnetwork.BankTransfer;
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment;

import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class BankTransferSendBlock extends i5.g implements o5.p_2 {
    public final String path;
    public final BankTransferRequest transferRequest;
    public final TransferBankFragment fragment;

    public BankTransferSendBlock(TransferBankFragment transferBankFragment, String string, BankTransferRequest bankTransferRequest, Continuation continuation) {
        super(continuation);
        this.fragment = transferBankFragment;
        this.path = string;
        this.transferRequest = bankTransferRequest;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The first argument is ignored; the copy shares the fragment, path and request with this
        // one.
        TransferBankFragment transferBankFragment = this.fragment;
        String string = this.path;
        BankTransferRequest bankTransferRequest = this.transferRequest;
        BankTransferSendBlock bankTransferSendBlock = new BankTransferSendBlock(transferBankFragment, string, bankTransferRequest, continuation);
        return bankTransferSendBlock;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (CoroutineScope) object;
        object2 = (Continuation) object2;
        object = this.create(object, (Continuation) object2);
        object2 = c5.j_2.b;
        return ((BankTransferSendBlock) object).invokeSuspend(object2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        j0_2.y(object);
        TransferBankFragment transferBankFragment = this.fragment;
        // The session key is taken from the fragment's shared view model at run time, not at
        // construction.
        String string = transferBankFragment.getSharedViewModel().sessionKey;
        p5.g.f("<set-?>", string);
        String string2 = this.path;
        Class<DepositApi> clazz = DepositApi.class;
        DepositApi depositApi = (DepositApi) ApiFactory.create(string, string2, true, clazz, "create(...)");
        // The body has four keys: no_rekening from the request's accountNumber, product_id from
        // the fragment's selected bank, and nominal and pin from the request.
        JsonObject body = new JsonObject();
        BankTransferRequest request = this.transferRequest;
        body.addProperty("no_rekening", request.accountNumber);
        BankTransfer bankTransfer = transferBankFragment.selectedBank;
        // selectedBank is read when the body runs; if it is null, Gson's addProperty stores
        // product_id as JSON null rather than leaving the key out.
        body.addProperty("product_id", bankTransfer != null ? bankTransfer.getProduct_id() : null);
        body.addProperty("nominal", request.nominal);
        body.addProperty("pin", request.pin);
        return depositApi.sendBankTransfer(body).d();
    }
}
