// Stands for com.google.common.util.concurrent.ListenableFuture as A.FragmentActionRunnable names it.
package T3;

/**
 * Adds no methods; any ExecutableFuture is also an a_2 and a ListenableFuture.
 */
public interface ExecutableFuture extends a_2 {
}
