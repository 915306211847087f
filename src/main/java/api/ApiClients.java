/*
 * A static, non-instantiable holder whose one method returns ApiFactory's client for the given
 * server and authorization, typed as AccountApi; this class keeps nothing between calls.
 */
package api;

import android.content.Context;

import network.ApiFactory;

/** Hands on to ApiFactory.create(context, baseUrl, authorization, defaults). */
public final class ApiClients {
    private ApiClients() {
    }

    public static AccountApi create(Context context, String baseUrl, String authorization, int defaults) {
        return ApiFactory.create(context, baseUrl, authorization, defaults);
    }
}
