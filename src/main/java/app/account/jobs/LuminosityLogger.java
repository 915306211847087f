/*
 * Logs each luminosity value it receives under the CameraXBasic debug tag and returns c5.j_2.b; a
 * single shared instance is built with 1 passed to the superclass.
 */
package app.account.jobs;

import android.util.Log;

public final class LuminosityLogger extends p5.h_2 implements o5.l_2 {
    public static final LuminosityLogger INSTANCE = new LuminosityLogger(1);

    @Override
    public final Object invoke(Object obj) {
        double luminosity = ((Number) obj).doubleValue();
        StringBuilder sb = new StringBuilder("Average luminosity: ");
        sb.append(luminosity);
        Log.d("CameraXBasic", sb.toString());
        return c5.j_2.b;
    }

    public LuminosityLogger(int i) {
        super(i);
    }
}
