// Stands in for CameraX's SurfaceEdge (processing, library internal, not served): f = target rotation, g = mirroring.
package K;

public final class d_2 {
    public int f;
    public boolean g;
}
