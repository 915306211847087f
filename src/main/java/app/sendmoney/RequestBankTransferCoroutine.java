/*
 * Coroutine body that submits a bank transfer from TransferSesamaFragment. The fragment is used
 * only to reach the shared view model's base URL; the token and a BankTransferRequest are captured
 * at construction. invokeSuspend copies four fields of the request into a Gson JsonObject and
 * posts it through DepositApi.requestBankTransfer. It returns the result of execute().
 */
package app.sendmoney;

import P1.j0_2;

import app.api.DepositApi;
import app.model.BankTransferRequest;
import app.network.ServiceFactory;

import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RequestBankTransferCoroutine extends i5.g implements Function2<Object, Object, Object> {
    public final TransferSesamaFragment this$0;
    public final String $token;
    public final BankTransferRequest $bankDetail;

    public RequestBankTransferCoroutine(TransferSesamaFragment transferSesamaFragment, String str, BankTransferRequest bankTransferRequest, Continuation continuation) {
        super(continuation);
        this.this$0 = transferSesamaFragment;
        this.$token = str;
        this.$bankDetail = bankTransferRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestBankTransferCoroutine(this.this$0, this.$token, this.$bankDetail, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RequestBankTransferCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        String baseUrl = this.this$0.getSharedViewModel().baseUrl;
        DepositApi apiInterface = (DepositApi) ServiceFactory.createService(baseUrl, this.$token, true, DepositApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        BankTransferRequest bankTransferRequest = this.$bankDetail;
        // The JSON keys nominal, phone, name and pin are sent exactly as written here. Gson stores
        // a null field as JsonNull rather than leaving the key out.
        jsonObject.addProperty("nominal", bankTransferRequest.nominal);
        jsonObject.addProperty("phone", bankTransferRequest.phone);
        jsonObject.addProperty("name", bankTransferRequest.name);
        jsonObject.addProperty("pin", bankTransferRequest.pin);
        // Unlike requestSesamaTransfer, this body carries name and pin as well as nominal and
        // phone.
        return apiInterface.requestBankTransfer(jsonObject).execute();
    }
}
