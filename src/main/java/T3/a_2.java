// Stands for com.google.common.util.concurrent.ListenableFuture as the merged classes (A/*) name it.
package T3;

/**
 * Extends the raw ListenableFuture, so callers cast whatever get() returns.
 */
public interface a_2 extends com.google.common.util.concurrent.ListenableFuture {
}
