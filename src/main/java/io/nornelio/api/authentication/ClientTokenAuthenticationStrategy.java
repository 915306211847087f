/*
 * Produces a Bearer Authorization header from a client token fixed at construction and sent
 * unchanged on every call.
 */
package io.nornelio.api.authentication;

import strings.StringConcat;

public final class ClientTokenAuthenticationStrategy implements AuthenticationStrategy {
    private final String clientToken;

    public ClientTokenAuthenticationStrategy(String clientToken) {
        this.clientToken = clientToken;
    }

    @Override
    public String getAuthorizationHeader() {
        // For example, a token "abc" gives "Bearer abc".
        return StringConcat.concat("Bearer ", this.clientToken);
    }

}
