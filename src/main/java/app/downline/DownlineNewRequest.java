/*
 * A coroutine body that posts a new-downline request. It copies the fragment's base URL and its
 * current authorization into the static ApiSession fields, builds an AccountApi client from
 * ApiSession, and returns the result of executing newDownline with the JSON body. create makes a
 * new instance with the same fragment and body for each start.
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

import id.lanmerio.whitelabel.view.downline.DownlineNewFragment;

public final class DownlineNewRequest extends SuspendLambda implements BinaryFunction {
    public final DownlineNewFragment this$0;
    /**
     * Sent as it is; this class never reads or changes the body.
     */
    public final JsonObject $body;

    public DownlineNewRequest(DownlineNewFragment downlineNewFragment, JsonObject requestBody, Continuation continuation) {
        super(continuation);
        this.this$0 = downlineNewFragment;
        this.$body = requestBody;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownlineNewRequest(this.this$0, this.$body, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownlineNewRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        DownlineNewFragment downlineNewFragment = this.this$0;
        String baseUrl = downlineNewFragment.getSharedViewModel().baseUrl;
        NullChecks.checkParameter("<set-?>", baseUrl);
        // ApiSession fields are static, so this value stays in place for later users such as
        // DownlineWithdrawRequest.
        ApiSession.baseUrl = baseUrl;
        // The token is read from the shared view model when the coroutine runs, not captured at
        // construction.
        ApiSession.authorization = downlineNewFragment.getSharedViewModel().authorization();
        // withApiKey is read from ApiSession and never set here. The response is returned without
        // a status check.
        return ((AccountApi) ApiFactory.create(ApiSession.baseUrl, ApiSession.authorization, ApiSession.withApiKey, AccountApi.class, "create(...)")).newDownline(this.$body).execute();
    }
}
