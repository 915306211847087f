package app.injection;

/**
 * An unchecked exception carrying a message and optionally a cause.
 */
public final class DependencyException extends RuntimeException {

    /**
     * Creates an exception with a descriptive message.
     *
     * @param message The detail message explaining the failure.
     */
    public DependencyException(String message) {
        // No cause is set, so getCause returns null unless initCause is called later.
        super(message);
    }

    /**
     * Creates an exception with a descriptive message and cause.
     *
     * @param message The detail message explaining the failure.
     * @param cause   The cause for the exception.
     */
    public DependencyException(String message, Throwable cause) {
        // Chains the cause so its stack trace is reported under this exception.
        super(message, cause);
    }
}
