/*
 * An exception carrying a numeric code and a message, with @PropertyName tying both to the "code"
 * and "message" properties for serialization.
 */
package io.nornelio.api.error;

import serialization.PropertyName;

public class Error extends Exception {
    private final int code;
    private final String message;

    public Error(@PropertyName("code") int code, @PropertyName("message") String message) {
        this.code = code;
        this.message = message;
    }

    @PropertyName("code")
    public int getCode() {
        return this.code;
    }

    @Override
    @PropertyName("message")
    public String getMessage() {
        // The message is not passed to the Exception constructor, so this override is what makes
        // getMessage return it.
        return this.message;
    }

}
