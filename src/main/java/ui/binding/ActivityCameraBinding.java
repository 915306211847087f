/*
 * Data binding for the camera screen. It locates its views by id once, hands them to
 * CameraBinding, and has no variables to bind, so executeBindings only clears the dirty flags.
 * mDirtyFlags is guarded by this object's lock, and any non-zero value means a pass is pending.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import bindingcore.BaseBinding;

import id.lanmerio.whitelabel.R;

public final class ActivityCameraBinding extends CameraBinding {

    /**
     * Maps view ids to slots in the array filled by mapBindings; slot 0 is not listed here and is
     * cast to the ConstraintLayout container.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Starts with all bits set and is replaced by 1 in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.viewFinder, 1);
        idToIndex.put(R.id.loading, 2);
        idToIndex.put(R.id.tv_camera_title, 3);
        idToIndex.put(R.id.tv_camera_instruction, 4);
        idToIndex.put(R.id.btn_camera_flash, 5);
        idToIndex.put(R.id.btn_camera_switch, 6);
        idToIndex.put(R.id.btn_camera_back, 7);
        idToIndex.put(R.id.btn_camera_capture, 8);
    }

    public ActivityCameraBinding(View view) {
        this(view, collectViews(view));
    }

    private ActivityCameraBinding(View view, Object[] views) {
        // Arguments follow the superclass constructor's order rather than slot order; for example,
        // slots 7 and 8 are passed before 5 and 6.
        super(view, (ImageView) views[7], (ImageView) views[8], (ImageView) views[5], (ImageView) views[6], (ConstraintLayout) views[0], (LottieAnimationView) views[2], (TextView) views[4], (TextView) views[3], (PreviewView) views[1]);
        this.container.setTag(null);
        // Registers this binding on the root view under the dataBinding tag, so it can be found
        // again from that view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit, so hasPendingBindings reports true until the first executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private static Object[] collectViews(View view) {
        // Size 9 covers slots 0 to 8; a slot number above 8 in idToIndex would not fit.
        Object[] views = new Object[9];
        BaseBinding.mapBindings(view, views, idToIndex, true);
        return views;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
