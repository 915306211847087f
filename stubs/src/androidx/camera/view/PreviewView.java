// Stand-in for the CameraX library (androidx.camera:camera-view), which no registry here serves.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/**
 * The view a preview is shown in. The stand-in camera sends no frames, so it stays a plain view;
 * its surface provider accepts requests and draws nothing.
 */
public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = request -> { };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
