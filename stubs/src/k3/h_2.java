// Stands in for Play services' SuccessContinuation (c = then), as A.MultiCallback implements it.
package k3;

public interface h_2 {
    n_2 c(Object result) throws Exception;
}
