/*
 * Static pass-through with a private constructor: createService forwards all five arguments
 * unchanged to ApiFactory.createService and returns its result as is.
 */
package app.network;

import network.ApiFactory;

/** Hands on to ApiFactory.createService. */
public final class ServiceFactory {
    private ServiceFactory() {
    }

    public static <T> T createService(String baseUrl, String authorization, boolean withApiKey, Class<T> clazz, String message) {
        return ApiFactory.createService(baseUrl, authorization, withApiKey, clazz, message);
    }
}
