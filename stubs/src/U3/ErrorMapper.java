// Stands in for a library trace/report hook called once per released entry by A.FragmentActionRunnable's
// library case 10 (not the app's error mapper, which is app.error.ErrorMapper). It records nothing.
package U3;

public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static void report() {
    }
}
