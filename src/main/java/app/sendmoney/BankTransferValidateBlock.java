/*
 * Coroutine body that validates a bank account before a transfer; invoke runs invokeSuspend on a
 * fresh copy from create. invokeSuspend builds a DepositApi from ApiFactory with the stored path,
 * posts a JSON body to validateBankAccount and returns the result of d().
 */
package app.sendmoney;

import P1.j0_2;

import app.api.DepositApi;

import network.ApiFactory;

import id.lanmerio.whitelabel.modelnetwork.BankTransfer;
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment;

import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class BankTransferValidateBlock extends i5.g implements o5.p_2 {
    public final String accountNumber;
    public final String path;
    public final TransferBankFragment fragment;
    public final String nominal;

    public BankTransferValidateBlock(TransferBankFragment transferBankFragment, String string, String string2, String string3, Continuation continuation) {
        super(continuation);
        this.fragment = transferBankFragment;
        this.path = string;
        this.accountNumber = string2;
        this.nominal = string3;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The first argument is ignored; the copy shares the fragment, path, account number and
        // nominal.
        TransferBankFragment transferBankFragment = this.fragment;
        String string = this.path;
        String string2 = this.accountNumber;
        String string3 = this.nominal;
        BankTransferValidateBlock bankTransferValidateBlock = new BankTransferValidateBlock(transferBankFragment, string, string2, string3, continuation);
        return bankTransferValidateBlock;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (CoroutineScope) object;
        object2 = (Continuation) object2;
        object = this.create(object, (Continuation) object2);
        object2 = c5.j_2.b;
        return ((BankTransferValidateBlock) object).invokeSuspend(object2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        j0_2.y(object);
        TransferBankFragment transferBankFragment = this.fragment;
        // The session key is read at run time from the fragment's shared view model.
        String string = transferBankFragment.getSharedViewModel().sessionKey;
        p5.g.f("<set-?>", string);
        String string2 = this.path;
        Class<DepositApi> clazz = DepositApi.class;
        DepositApi depositApi = (DepositApi) ApiFactory.create(string, string2, true, clazz, "create(...)");
        // Unlike the send request, this body carries no pin: only no_rekening, product_id and
        // nominal, with the account number and nominal fixed when this block was built.
        JsonObject body = new JsonObject();
        body.addProperty("no_rekening", this.accountNumber);
        BankTransfer bankTransfer = transferBankFragment.selectedBank;
        // selectedBank is read at run time; when it is null, addProperty stores product_id as JSON
        // null, so the key is still sent.
        body.addProperty("product_id", bankTransfer != null ? bankTransfer.getProduct_id() : null);
        body.addProperty("nominal", this.nominal);
        return depositApi.validateBankAccount(body).d();
    }
}
