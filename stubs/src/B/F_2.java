// Stands in for CameraX's DeferrableSurface (library internal, not served); no member is used.
package B;

public abstract class F_2 {
}
