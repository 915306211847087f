// Stands in for CameraX's SettableSurface (processing, library internal, not served): p = its completer.
package K;

public final class p_2 {
    public U.i_2 p;
}
