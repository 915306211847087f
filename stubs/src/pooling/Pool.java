// Stands in for a library object pool (library internal) as app.imaging.ImageHelper makes it.
package pooling;

public final class Pool {
    public final int size;

    public Pool(int size) {
        this.size = size;
    }
}
