// Stands in for CameraX's SurfaceOutputImpl (processing, library internal, not served): W = its close completer.
package K;

public final class r_2 {
    public U.i_2 W;
}
