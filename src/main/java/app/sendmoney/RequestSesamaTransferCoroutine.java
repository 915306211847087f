/*
 * Coroutine body that submits a transfer request from TransferSesamaFragment with only an amount
 * and a phone number. It follows the same create, invoke and invokeSuspend pattern as the other
 * request coroutines. It builds a DepositApi from the shared view model's base URL and the token,
 * puts nominal and phone into a Gson JsonObject, and returns the result of executing
 * requestSesamaTransfer.
 */
package app.sendmoney;

import P1.j0_2;

import app.api.DepositApi;
import app.network.ServiceFactory;

import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RequestSesamaTransferCoroutine extends i5.g implements Function2<Object, Object, Object> {
    public final TransferSesamaFragment this$0;
    public final String $token;
    public final String $nominal;
    public final String $phoneNumber;

    public RequestSesamaTransferCoroutine(TransferSesamaFragment transferSesamaFragment, String str, String str2, String str3, Continuation continuation) {
        super(continuation);
        this.this$0 = transferSesamaFragment;
        this.$token = str;
        this.$nominal = str2;
        this.$phoneNumber = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestSesamaTransferCoroutine(this.this$0, this.$token, this.$nominal, this.$phoneNumber, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RequestSesamaTransferCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0_2.y(obj);
        String baseUrl = this.this$0.getSharedViewModel().baseUrl;
        DepositApi apiInterface = (DepositApi) ServiceFactory.createService(baseUrl, this.$token, true, DepositApi.class, "create(...)");
        JsonObject jsonObject = new JsonObject();
        // Both values are sent as JSON strings exactly as captured, with no parsing or trimming
        // here; a null becomes JsonNull.
        jsonObject.addProperty("nominal", this.$nominal);
        jsonObject.addProperty("phone", this.$phoneNumber);
        return apiInterface.requestSesamaTransfer(jsonObject).execute();
    }
}
