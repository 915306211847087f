// Stands in for CameraX's AsyncFunction (impl.utils.futures, library not served): apply gives the future to wait on next.
package E;

public interface a_2 {
    T3.a_2 apply(Object input) throws Exception;
}
