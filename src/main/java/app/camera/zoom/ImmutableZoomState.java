/*
 * Value object holding one zoom snapshot: the current ratio, its upper and lower bounds, and the
 * linear zoom value. Equality, hashing and text form all cover the four floats, so two snapshots
 * match only when every field matches bit for bit.
 */
package app.camera.zoom;

public final class ImmutableZoomState {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    /**
     * Argument order is zoom, max, then min, so callers must not swap the two bounds.
     */
    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    /**
     * Compares raw float bits rather than using ==, so NaN equals NaN while 0.0f and -0.0f count
     * as different, which keeps it consistent with hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImmutableZoomState) {
            ImmutableZoomState other = (ImmutableZoomState) o;
            return Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(other.zoomRatio)
                && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(other.maxZoomRatio)
                && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(other.minZoomRatio)
                && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(other.linearZoom);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field's bits in turn: XOR into the running value, then multiply by 1000003
        // with overflow wrapping; the first step seeds the running value with 1000003 itself.
        return ((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003)
            ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003
            ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003
            ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    public final String toString() {
        float zoom = this.zoomRatio;
        float maxZoom = this.maxZoomRatio;
        float minZoom = this.minZoomRatio;
        float linear = this.linearZoom;
        StringBuilder sb = new StringBuilder("ImmutableZoomState{zoomRatio=");
        sb.append(zoom);
        sb.append(", maxZoomRatio=");
        sb.append(maxZoom);
        sb.append(", minZoomRatio=");
        sb.append(minZoom);
        sb.append(", linearZoom=");
        sb.append(linear);
        sb.append("}");
        return sb.toString();
    }
}
