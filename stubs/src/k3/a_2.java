// Stands in for Play services' Continuation (n = then), as the merged A.* classes implement it.
package k3;

public interface a_2 {
    Object n(n_2 task) throws Exception;
}
