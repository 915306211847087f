// Stands in for the supplier read by app/coroutines/FactoryLambda kind 3 (a library lambda).
package supply;

public interface ValueSupplier {
    Object get();
}
