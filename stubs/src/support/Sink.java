// Stands in for Glide's FactoryPools.Resetter as app.imaging.ImageHelper names it (library internal):
// onPause = reset an object before it goes back to its pool.
package support;

public interface Sink {
    void onPause(Object object);
}
