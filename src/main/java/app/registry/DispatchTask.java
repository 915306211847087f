/*
 * Runs one of several deferred hand-offs, chosen by kind, using a target and two argument objects
 * captured when the task is built. The three fields are final, and their types and roles depend on
 * kind. Each branch casts them before use. The branches cover observer swaps, choosing between two
 * runnables, preview surface requests, Retrofit callback delivery, fragment operation completion,
 * intent processing with a completion signal, listener registration, surface-prepared callbacks
 * and font loading. Any kind outside 0 to 10 takes the font-loading branch.
 */
package app.registry;

import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import app.account.jobs.DepositFormState;
import checks.NullChecks;
import android.util.Log;

public final class DispatchTask implements Runnable
{
    public final Object target;
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(Object target, Object first, Object second, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0: {
                androidx.lifecycle.B_2 liveData = (androidx.lifecycle.D_2) ((holders.ValueBox) target).value;
                ChangeObserver owner = (ChangeObserver) first;
                // First is optional here and is skipped when null, while second is always passed
                // on.
                if (owner != null) liveData.i(owner);
                liveData.f((ChangeObserver) second);
                return;
            }
            case 1:
                ((Runnable)(((control.Toggle) target).enabled ? first : second)).run();
                return;
            case 2:
                ((routing.EntryHandler) target).handleEntry((control.Request) first, (Map.Entry) second);
                return;
            case 3: {
                preview.SurfaceCallback callback = ((preview.SurfaceViewHost) target).callback;
                // The current surface is closed before either path. If a pending invalidation is
                // flagged, the flag is cleared and the new request is declined and completed with
                // null instead of being kept.
                callback.closeSurface();
                if (callback.needsInvalidate)
                {
                    callback.needsInvalidate = false;
                    media.SurfaceOrder request = (media.SurfaceOrder) first;
                    request.decline();
                    request.completion.set(null);
                }
                else
                {
                    media.SurfaceOrder request = (media.SurfaceOrder) first;
                    callback.request = request;
                    callback.releaseListener = (listeners.ReleaseListener) second;
                    Size size = request.resolution;
                    callback.targetSize = size;
                    // A request is stored only in this path. surfaceProvided is reset so that
                    // tryComplete waits for a surface matching the new size.
                    callback.surfaceProvided = false;
                    if (!callback.tryComplete()) {
                        Log.d("SurfaceViewImpl", "Wait for new Surface creation.");
                        // When no matching surface exists yet, the holder is fixed to the
                        // requested resolution so the next surface is created at that size.
                        callback.host.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                return;
            }
            case 4: {
                // Kinds 4 and 5 are Retrofit's executor-callback hand-off; the call wrapper and its
                // callback are package-private in Retrofit, so target is the wrapping call itself,
                // whose isCanceled() asks its delegate.
                retrofit2.Call call = (retrofit2.Call) target;
                // A cancelled call is reported through onFailure with an IOException, even though
                // a response is available in second.
                if (call.isCanceled()) {
                    ((retrofit2.Callback) first).onFailure(call, new IOException("Canceled"));
                }
                else {
                    ((retrofit2.Callback) first).onResponse(call, (retrofit2.Response) second);
                }
                return;
            }
            case 5: {
                retrofit2.Call call = (retrofit2.Call) target;
                ((retrofit2.Callback) first).onFailure(call, (Throwable) second);
                return;
            }
            case 6: {
                List list = (List) target;
                NullChecks.requireParam("$awaitingContainerChanges", (Object)list);
                androidx.fragment.app.f0_2 operation = (androidx.fragment.app.f0_2) first;
                NullChecks.requireParam("$operation", (Object)operation);
                androidx.fragment.app.k_2 controller = (androidx.fragment.app.k_2) second;
                NullChecks.requireParam("this$0", (Object)controller);
                // The view state is applied only if the operation is still awaiting and is removed
                // here, so running this task again for the same operation does nothing.
                if (list.contains(operation)) {
                    list.remove(operation);

                    View view  = operation.c.getView();
                    int visibility = operation.a;
                    NullChecks.requireValue("view", view);
                    helpers.StringBuilderHelper.applyState(view, visibility);
                }
                return;
            }
            case 7: {
                androidx.fragment.app.k_2 controller = (androidx.fragment.app.k_2) target;
                NullChecks.requireParam("this$0", controller);
                androidx.fragment.app.g animationInfo = (androidx.fragment.app.f_2) second;
                NullChecks.requireParam("$animationInfo", (Object)animationInfo);
                // The view transition is ended before the animation info is notified.
                controller.a.endViewTransition((View) first);
                animationInfo.g();
                return;
            }
            case 8: {
                Intent intent = (Intent) first;
                tasks.ResultSource callback = (tasks.ResultSource) second;
                messaging.IntentProcessor poller = (messaging.IntentProcessor) target;
                // getClass makes a null poller throw NullPointerException before the intent is
                // processed.
                poller.getClass();
                try {
                    // The finally block sets the result to null even when process throws; the
                    // exception still propagates.
                    poller.process(intent);
                } finally {
                    callback.setResult(null);
                }
                return;
            }
            case 9: {
                // The listener is added to the set and mapped to its executor. Registering the
                // same listener again keeps one set entry and replaces its executor.
                preview.ListenerRegistry listenerSet = ((session.CameraSession) target).listenerRegistry;
                ((HashSet<DepositViewModel>) listenerSet.listeners).add((DepositViewModel) second);
                ((ArrayMap<DepositViewModel, Executor>) listenerSet.executors).put((DepositViewModel) second, (Executor) first);
                return;
            }
            case 10:
                capture.SessionCallbacks.onSurfacePrepared(((capture.CallbackWrapper) target).callback, (CameraCaptureSession) first, (Surface) second);
                return;
            default: {
                routing.FontLoader loader = (routing.FontLoader) target;
                loading.ApiConfig callback = (loading.ApiConfig) first;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) second;
                loader.getClass();
                try {
                    typeface.FontMatch font = support.ErrorMapper.findProvider(loader.context);
                    // A missing provider throws, and the catch below turns that into callback.fail
                    // and an executor shutdown.
                    if (font == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    emoji.FontMetadataLoader state = (emoji.FontMetadataLoader) ((emoji.MetadataLoader) font.loader);
                    // The executor is stored under the loader's lock before loading starts.
                    synchronized (state.lock) {
                        state.executor = executor;
                    }
                    ((emoji.MetadataLoader) font.loader).load(new emoji.LoadCallbackAdapter(callback, executor));
                } catch (Throwable e) {
                    // Any throwable from the lookup or from starting the load fails the callback
                    // and shuts the executor down.
                    callback.fail(e);
                    executor.shutdown();
                }
            }
        }
    }
}
