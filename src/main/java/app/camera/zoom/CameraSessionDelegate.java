/*
 * Adapts a camera session to the core camera delegate interface: state, config and timestamp calls
 * all forward straight to the wrapped session, which also serves as the capture metadata.
 */
package app.camera.zoom;

import app.registry.CameraSession;
import app.registry.CameraState;

import app.camera.CaptureConfig;

import core.CameraDelegate;

public final class CameraSessionDelegate implements CameraDelegate {
    public final CameraSession session;
    /** The capture result the image info comes from: the session itself. */
    public final app.registry.CaptureMetadata metadata;

    public CameraSessionDelegate(CameraSession cameraSession) {
        this.session = cameraSession;
        this.metadata = cameraSession;
    }

    /**
     * Each override forwards with no caching, so results reflect the session at call time.
     */
    @Override
    public final CameraState getState() {
        return session.getState();
    }

    @Override
    public final void applyConfig(CaptureConfig captureConfig) {
        session.applyConfig(captureConfig);
    }

    @Override
    public final long getTimestamp() {
        return session.getTimestamp();
    }
}
