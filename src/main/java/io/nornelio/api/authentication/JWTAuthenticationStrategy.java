/*
 * Produces an Authorization header in the JWT scheme from a token fixed at construction, so a
 * token "t" gives "JWT t".
 */
package io.nornelio.api.authentication;

import strings.StringConcat;

public final class JWTAuthenticationStrategy implements AuthenticationStrategy {

    private final String jwtToken;

    public JWTAuthenticationStrategy(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    @Override
    public String getAuthorizationHeader() {
        return StringConcat.concat("JWT ", this.jwtToken);
    }

}
