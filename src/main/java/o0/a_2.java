// Stands for androidx.core.util.Consumer as A.ConsumerTask names it.
package o0;

/**
 * Declares nothing new, so it stays a functional interface that lambdas can implement.
 */
public interface a_2 extends androidx.core.util.Consumer<Object> {
}
