// Stands in for camera2's Camera2ImplConfig.Builder (library internal, not served); no member is used.
package cameraoptions;

public final class OptionsBuilder {
}
