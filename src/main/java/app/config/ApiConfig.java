/*
 * Holds request settings as static fields, so every caller reads and writes one shared copy and
 * the last write wins. withApiKey starts true; the strings start null.
 */
package app.config;

/**
 * Request state the request coroutines store before building a service with ApiFactory.create:
 * the base URL and the authorization header, under the names the callers use for them.
 */
public class ApiConfig {
    public static String baseUrl;
    public static String authorization;
    public static String token;
    public static String authKey;
    public static String authToken;
    public static String accountToken;
    public static boolean withApiKey = true;
}
