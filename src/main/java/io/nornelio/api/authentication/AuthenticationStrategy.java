/*
 * Supplies the full value for an HTTP Authorization header.
 */
package io.nornelio.api.authentication;

public interface AuthenticationStrategy {
    public abstract String getAuthorizationHeader();
}
