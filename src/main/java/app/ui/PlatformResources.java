/*
 * Provides static single-call wrappers over platform APIs: loading font resources, getting or
 * creating notification channels, turning on unbuffered-IO detection on a StrictMode builder, and
 * clipping a canvas outside a rectangle. None keeps any state.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.StrictMode;

import id.lanmerio.whitelabel.R;

public abstract class PlatformResources {

    public static void enableUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static Typeface loadSemiBoldFont(Resources resources) {
        return resources.getFont(R.font.kumbhsans_semibold);
    }

    public static Typeface loadMediumFont(Resources resources) {
        // Loads roboto_regular, whatever the method name says.
        return resources.getFont(R.font.roboto_regular);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The channel id is fixed, so every
        // call describes the same channel.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel createNotificationChannel(String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, 4);
    }

    public static Typeface loadRegularFont(Resources resources) {
        // Loads kumbhsans_medium.
        return resources.getFont(R.font.kumbhsans_medium);
    }

    public static void noOp() {
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }
}
