/*
 * A coroutine body that submits a withdrawal. It sets the static ApiSession base URL from the
 * fragment's shared view model and the authorization from the captured token. It then builds an
 * AccountApi client and returns the result of executing withdraw with the JSON body. create
 * rebuilds the instance with the same fragment, token and body for each start.
 */
package app.downline;

import android.support.v4.media.session.ApiSession;

import network.ApiFactory;
import api.AccountApi;
import kotlin.coroutines.Continuation;
import app.functions.BinaryFunction;
import app.jvm.NullChecks;
import com.google.gson.JsonObject;
import app.result.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import app.suspend.SuspendLambda;
import app.unit.UnitValue;

import id.lanmerio.whitelabel.view.downline.DownlineWithdrawFragment;

public final class DownlineWithdrawRequest extends SuspendLambda implements BinaryFunction {
    public final DownlineWithdrawFragment this$0;
    /**
     * Captured when the request is built. If the shared token changes later, this captured value
     * is still the one sent.
     */
    public final String $authorization;
    public final JsonObject $body;

    public DownlineWithdrawRequest(DownlineWithdrawFragment downlineWithdrawFragment, String str, JsonObject requestBody, Continuation continuation) {
        super(continuation);
        this.this$0 = downlineWithdrawFragment;
        this.$authorization = str;
        this.$body = requestBody;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$authorization;
        JsonObject requestBody = this.$body;
        return new DownlineWithdrawRequest(this.this$0, str, requestBody, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownlineWithdrawRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        String baseUrl = this.this$0.getSharedViewModel().baseUrl;
        // The base URL goes through NullChecks.checkParameter before it is stored in the static
        // ApiSession field.
        NullChecks.checkParameter("<set-?>", baseUrl);
        ApiSession.baseUrl = baseUrl;
        // This overwrites the static authorization that later ApiSession users read.
        ApiSession.authorization = this.$authorization;
        // withApiKey comes from ApiSession unchanged, and the outcome of execute() is returned
        // without a status check.
        return ((AccountApi) ApiFactory.create(ApiSession.baseUrl, ApiSession.authorization, ApiSession.withApiKey, AccountApi.class, "create(...)")).withdraw(this.$body).execute();
    }
}
