package app.sendmoney;

import P1.j0_2;

import app.api.DepositApi;

import app.model.BankTransferRequest;

import app.network.ApiFactory;

import id.lanmerio.whitelabel.modelnetwork.BankTransfer;
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment;

import t4.r_2;

/**
 * Posts the account number, amount and pin from transferRequest, plus the selected bank's
 * product_id, to sendBankTransfer.
 */
public final class BankTransferSendBlock extends i5.g implements o5.p_2 {
    public final String path;
    public final BankTransferRequest transferRequest;
    public final TransferBankFragment fragment;

    public BankTransferSendBlock(TransferBankFragment transferBankFragment, String string, BankTransferRequest bankTransferRequest, g5.d_2 continuation) {
        this.fragment = transferBankFragment;
        this.path = string;
        this.transferRequest = bankTransferRequest;
        super(continuation);
    }

    @Override
    public final g5.d_2 create(Object object, g5.d_2 continuation) {
        TransferBankFragment transferBankFragment = this.fragment;
        String string = this.path;
        BankTransferRequest bankTransferRequest = this.transferRequest;
        BankTransferSendBlock bankTransferSendBlock = new BankTransferSendBlock(transferBankFragment, string, bankTransferRequest, continuation);
        return bankTransferSendBlock;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (y5.t_2) object;
        object2 = (g5.d_2) object2;
        object = this.create(object, (g5.d_2) object2);
        object2 = c5.j_2.b;
        return ((BankTransferSendBlock) object).invokeSuspend(object2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        j0_2.y(object);
        TransferBankFragment transferBankFragment = this.fragment;
        String string = transferBankFragment.getSharedViewModel().sessionKey;
        p5.g.f("<set-?>", string);
        String string2 = this.path;
        Class<DepositApi> clazz = DepositApi.class;
        DepositApi depositApi = (DepositApi) ApiFactory.create(string, string2, true, clazz, "create(...)");
        r_2 body = new r_2();
        BankTransferRequest request = this.transferRequest;
        // The account and amount come from the request, but product_id is read from the fragment
        // when the block runs. It can differ from the bank selected when the request was built.
        body.g("no_rekening", request.accountNumber);
        BankTransfer bankTransfer = transferBankFragment.selectedBank;
        // If no bank is selected, product_id is given null.
        body.g("product_id", bankTransfer != null ? bankTransfer.getProduct_id() : null);
        body.g("nominal", request.nominal);
        // The pin goes in the same body as the other fields.
        body.g("pin", request.pin);
        return depositApi.sendBankTransfer(body).d();
    }
}
