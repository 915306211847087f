// Stands in for Lottie's Keyframe (library internal) as app.registry.ConfigWrapper reads it.
package keyframes;

public interface FrameStop {
    boolean isStatic();
}
