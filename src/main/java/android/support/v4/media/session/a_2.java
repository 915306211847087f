/*
 * Holds static request values that outlive any single request, so whatever one coroutine writes
 * last is what the next ApiFactory.create call reads. c starts true and stays so until some code
 * changes it. e() returns D.a_2.mainThread() as it is and creates nothing itself.
 */
package android.support.v4.media.session;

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

    private a_2() {
    }

    /** An executor that runs each task on the main thread (the camera code's main-thread executor). */
    public static D.a_2 e() {
        return D.a_2.mainThread();
    }
}
