package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Request state shared by the request coroutines: each one stores the base URL and the
 * authorization header in these static fields and hands them to ApiFactory.create. Also holds
 * the main-thread executor the camera and future code asks for through e().
 */
public final class a_2 {
    /** Base URL of the API server. */
    public static String a;
    /** Value of the Authorization header, "Bearer ..."; null sends none. */
    public static String b;
    /** ApiFactory's withApiKey flag (true sends Accept: application/json). */
    public static boolean c = true;

    private static Executor mainExecutor;

    private a_2() {
    }

    /** An executor that runs each task on the main thread. */
    public static synchronized Executor e() {
        if (mainExecutor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainExecutor = handler::post;
        }
        return mainExecutor;
    }
}
