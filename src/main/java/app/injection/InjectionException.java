package app.injection;

import exceptions.BaseException;

/**
 * An exception thrown during injection.
 */
public final class InjectionException extends BaseException {

    /**
     * Creates an exception with a descriptive message.
     *
     * @param message The detail message explaining the cause of the injection failure.
     */
    public InjectionException(String message) {
        // Always passes 0 as the second BaseException argument; callers give only the message.
        super(message, 0);
    }
}
