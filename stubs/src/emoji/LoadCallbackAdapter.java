// Stands in for emoji2's callback wrapper (callback + the executor to shut down) built by
// app.registry.DispatchTask's default case.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import loading.ApiConfig;

public class LoadCallbackAdapter {
    public final ApiConfig callback;
    public final ThreadPoolExecutor executor;

    public LoadCallbackAdapter(ApiConfig callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
