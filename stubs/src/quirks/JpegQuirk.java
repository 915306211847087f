// Stands in for CameraX's JPEG-data quirk (library internal, not served); a quirk list is searched by
// class (app.registry.ComponentRegistry.findByType), so it is one of that list's components.
package quirks;

public final class JpegQuirk extends app.registry.Component {
}
