package app.ui2;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import id.lanmerio.whitelabel.view.account.CameraActivity;

public final class TintFilter {
    public final int color;
    public final int mode;

    public TintFilter(int color, int mode) {
        this.mode = mode;
        this.color = color;
    }

    /**
     * Both modes return the same SRC_ATOP filter. The default branch also reads
     * CameraActivity.REQUIRED_PERMISSIONS, which initialises that class first.
     */
    public final PorterDuffColorFilter createColorFilter() {
        switch (this.mode) {
            case 0:
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
            default:
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
