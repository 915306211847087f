/*
 * Adds nothing to ApiConfig; the private constructor allows only static use.
 */
package android.support.v4.media.session;

/** The same request state as app.config.ApiConfig; its static fields are inherited. */
public final class ApiSession extends app.config.ApiConfig {
    private ApiSession() {
    }
}
