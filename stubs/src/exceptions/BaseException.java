// Stands in for the Firebase base exception that app/injection/InjectionException extends (message
// plus a status code).
package exceptions;

public class BaseException extends RuntimeException {
    public final int code;

    public BaseException(String message, int code) {
        super(message);
        this.code = code;
    }
}
