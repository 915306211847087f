// Stands for the generated binding of activity_camera (ui.binding.CameraBinding) as A.FragmentActionRunnable names it: decorView = container.
package H4;

import android.view.View;

import y0.ContentBinding;

/**
 * An abstract binding that adds one view field; the constructor passes root to ContentBinding and
 * keeps decorView as given.
 */
public abstract class CameraBinding extends ContentBinding {
    public final View decorView;

    public CameraBinding(View root, View decorView) {
        super(root);
        this.decorView = decorView;
    }
}
