/*
 * The call type that ApiFactory's adapter produces for every API method.
 */
package network;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The retrofit2.Call the app's API interfaces return. d() and asResult() are the names the
 * request code uses for execute(). execute() here declares no IOException: a network failure
 * still reaches the caller as the IOException it is, as in the Kotlin code these calls come from.
 */
public interface ApiCall<T> extends Call<T> {
    @Override
    Response<T> execute();

    /**
     * d() and asResult() run the same call, so only one of them, once, can be used per instance.
     */
    default Response<T> d() {
        return execute();
    }

    default Response<T> asResult() {
        return execute();
    }
}
