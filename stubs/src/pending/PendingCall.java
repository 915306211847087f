// Stands in for the OkHttp object behind app/coroutines/FactoryLambda kind 3 (a library lambda): it
// holds a supplier that the lambda calls.
package pending;

public class PendingCall {
    public Object supplier;
}
