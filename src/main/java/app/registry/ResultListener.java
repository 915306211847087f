/*
 * Callback that receives a SurfaceProcessor through its single onResult method.
 */
package app.registry;

public interface ResultListener {

    void onResult(SurfaceProcessor processor);
}
