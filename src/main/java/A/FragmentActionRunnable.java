/*
 * A single Runnable whose run() performs one of many unrelated small actions, picked by the
 * integer kind fixed at construction and applied to the object held in target. A caller pairs a
 * kind with an object of the type that branch casts to, then hands the runnable to whatever
 * executes it. Each branch casts target, does its work and returns. The actions include cancelling
 * or finishing requests, closing resources, tearing down a Bluetooth print dialog, adjusting side
 * sheet, dropdown, text field and web views, sending process lifecycle events and relaunching an
 * activity. The only state is the two final fields.
 */
package A;

import P1.StringBuilderHelper;

import a1.LoadListener;
import a1.LoadResult;
import a1.LoadTarget;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import P3.DropdownController;
import P3.SlideController;
import C.WindowUtils;
import G4.PrintDeviceDialog;
import app.splash.AssetFetchCoroutine;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import T3.ExecutableFuture;

import id.lanmerio.whitelabel.MainActivity;
import id.lanmerio.whitelabel.view.aboard.SplashScreenFragment;
import id.lanmerio.whitelabel.view.account.AccountDeleteFragment;
import id.lanmerio.whitelabel.view.account.CameraActivity;
import id.lanmerio.whitelabel.view.mainmenu.AccountFragment;
import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;


import s.ConnectionWorker;
import s.RequestState;

import z.SyntheticMarker;

import network.ApiFactory;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import H2.SnapshotHolder;

import I2.Dispatcher;

import K.Drainer;
import K.Entry;
import K.RequestMap;
import K.ResourceHolder;
import K.TaskState;

import L3.SideSheetHelper;

import U.ErrorCallback;

import U3.ErrorMapper;

import B2.TaskManager;

import x0.DragHelper;

import G2.Flusher;

import m1.StreamUtils;

import e0.ActivityCallbacks;

import H4.CameraBinding;
import y0.ContentBinding;

public final class FragmentActionRunnable implements Runnable {
    /**
     * Selects the branch of run(): 0 to 28 each have their own case, and any other value falls to
     * the default case, which treats target as an Activity to relaunch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; if its type does not match what that branch casts to,
     * run() fails with a ClassCastException.
     */
    public final Object target;

    public FragmentActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 0, so running the result always takes the first branch with the given action
     * as target.
     */
    public FragmentActionRunnable(PendingAction action, SyntheticMarker marker) {
        this.kind = 0;
        this.target = action;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((PendingAction) target).getClass();
                throw null;
            }
            case 1: {
                // The worker's request is cancelled with argument false, and only while its status
                // is 2; any other status leaves it untouched.
                ConnectionWorker worker = (ConnectionWorker) target;
                if (worker.request.status == 2) {
                    worker.request.cancel(false);
                }
                return;
            }
            case 2: {
                com.bumptech.glide.g requestHolder = (com.bumptech.glide.g) target;
                // Finishes the request only while its status is 4, so a run on a request in any
                // other state does nothing.
                if (((RequestState) requestHolder.N).status == 4) {
                    ((RequestState) requestHolder.N).finish();
                    return;
                }
                return;
            }
            case 3: {
                ((ExecutableFuture) target).cancel(true);
                return;
            }
            case 4: {
                // Tears down the dialog's Bluetooth resources by unregistering the discovery
                // receiver and then closing the socket if one is open.
                PrintDeviceDialog dialog = (PrintDeviceDialog) target;
                p5.g.f("this$0", dialog);
                try {
                    dialog.getContext().unregisterReceiver(dialog.discoveryReceiver);
                    BluetoothSocket socket = dialog.socket;
                    // The socket is closed only when it exists and reports a connection; a null or
                    // unconnected socket is left as is.
                    if (socket != null && socket.isConnected()) {
                        BluetoothSocket currentSocket = dialog.socket;
                        if (currentSocket != null) {
                            currentSocket.close();
                        }
                    }
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                } catch (IOException e) {
                    // run() declares no checked exceptions; the failure is passed on unchanged
                    throw rethrowUnchecked(e);
                }
            }
            case 5: {
                SnapshotHolder holder = (SnapshotHolder) target;
                holder.getClass();
                // Wraps the holder in a kind 8 MultiCallback and posts it to the holder's
                // dispatcher, so the follow-up work runs where that dispatcher runs its tasks
                // rather than on the caller's thread.
                MultiCallback callback = new MultiCallback(8, holder);
                ((Dispatcher) holder.dispatcher).post(callback);
                return;
            }
            case 6: {
                // Reports a fixed failure message to the error callback instead of producing a
                // snapshot.
                Exception snapshotFailure = new Exception("Failed to snapshot: OpenGLRenderer not ready.");
                ((ErrorCallback) target).onError(snapshotFailure);
                return;
            }
            case 7: {
                ((ResourceHolder) target).close();
                return;
            }
            case 8: {
                // Sets the finished flag before complete() is called.
                TaskState state = (TaskState) target;
                state.finished = true;
                state.complete();
                return;
            }
            case 9: {
                ((Drainer) target).drain();
                return;
            }
            case 10: {
                // With a null map nothing happens; otherwise every entry is reported, released and
                // then marked released, in that order.
                RequestMap entries = (RequestMap) ((TaskManager) target).entries;
                if (entries != null) {
                    for (Entry entry : (Collection<Entry>) entries.values()) {
                        entry.getClass();
                        ErrorMapper.report();
                        entry.release();
                        entry.released = true;
                    }
                    return;
                }
                return;
            }
            case 11: {
                SideSheetHelper helper = (SideSheetHelper) target;
                // Clears the pending flag first, so the helper is no longer marked as waiting,
                // whichever path follows.
                helper.pending = false;
                SideSheetBehavior behavior = (SideSheetBehavior) helper.behavior;
                DragHelper dragHelper = behavior.i;
                // While the drag helper is dragging, the helper settles toward targetState;
                // otherwise the behavior's w method is called with targetState only when its h
                // field equals 2, and in every other case nothing happens.
                if (dragHelper != null && dragHelper.isDragging()) {
                    helper.settle(helper.targetState);
                    return;
                } else if (behavior.h == 2) {
                    behavior.w(helper.targetState);
                    return;
                } else {
                    return;
                }
            }
            case 12: {
                ((Flusher) target).flush();
                return;
            }
            case 13: {
                SplashScreenFragment fragment = (SplashScreenFragment) target;
                p5.g.f("this$0", fragment);
                y5.v_2.g(LifecycleOwnerKt.getLifecycleScope(fragment), null, new AssetFetchCoroutine(fragment, null), 3);
                return;
            }
            case 14: {
                ((SlideController) target).setOpen(true);
                return;
            }
            case 15: {
                DropdownController controller = (DropdownController) target;
                // The current popup state is passed to updateState and then stored in wasShowing,
                // so wasShowing holds the value seen on the latest run.
                boolean popupShowing = controller.dropdown.isPopupShowing();
                controller.updateState(popupShowing);
                controller.wasShowing = popupShowing;
                return;
            }
            case 16: {
                ((TextInputLayout) target).getEditText().requestLayout();
                return;
            }
            case 17: {
                AccountDeleteFragment deleteFragment = (AccountDeleteFragment) target;
                // Builds an intent back to MainActivity that carries the account's user info and a
                // login flag of false, adds three flag values with addFlags so all of them stay
                // set, and starts it from the fragment's I() context.
                Intent intent = new Intent(deleteFragment.I(), MainActivity.class);
                intent.putExtra("userInfoString", deleteFragment.getAccountState().userInfo);
                intent.putExtra("login", false);
                intent.addFlags(67108864);
                intent.addFlags(65536);
                intent.addFlags(268468224);
                deleteFragment.I().startActivity(intent);
                return;
            }
            case 18: {
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                CameraActivity cameraActivity = (CameraActivity) target;
                p5.g.f("this$0", cameraActivity);
                // Below API 30 the legacy route is used: a fixed visibility value is set on the
                // binding's decor view.
                if (Build.VERSION.SDK_INT < 30) {
                    CameraBinding cameraBinding = cameraActivity.binding;
                    if (cameraBinding == null) {
                        p5.g.k("binding");
                        throw null;
                    }
                    cameraBinding.decorView.setSystemUiVisibility(4871);
                    return;
                }
                // On API 30 and later the window stops fitting system windows, so content can draw
                // behind the bars; then the system bars are hidden and may only reappear briefly
                // when the user swipes.
                WindowUtils.setDecorFitsSystemWindows(cameraActivity.getWindow(), false);
                Window window = cameraActivity.getWindow();
                ContentBinding contentBinding = cameraActivity.binding;
                if (contentBinding == null) {
                    p5.g.k("binding");
                    throw null;
                }
                WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, contentBinding.root);
                insetsController.hide(WindowInsetsCompat.Type.systemBars());
                insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                return;
            }
            case 19: {
                AccountFragment accountFragment = (AccountFragment) target;
                p5.g.f("this$0", accountFragment);
                // Shows the logout button only if the view exists; a null view makes this a no-op.
                View view = accountFragment.logoutButton;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 20: {
                PurchaseOmniFragment purchaseFragment = (PurchaseOmniFragment) target;
                p5.g.f("this$0", purchaseFragment);
                // Builds a CSS block that paints the purchase page's active tabs, ink bar, buttons
                // and price text with primaryColor and gives the active package capsule a
                // primaryColorAlpha background.
                String primaryColor = purchaseFragment.primaryColor;
                String primaryColorAlpha = purchaseFragment.primaryColorAlpha;
                StringBuilder builder = new StringBuilder(".omni-list-page .carousel .slick-dots li.slick-active button { background: ").append(primaryColor).append("!important; }\n.omni-list-page .mat-tab-header .mat-tab-list .mat-tab-labels .mat-tab-label-active { color: ").append(primaryColor).append("!important;border-color: ");
                StringBuilderHelper.appendAll(builder, primaryColor, "!important; }\n.omni-list-page .mat-tab-header .mat-ink-bar { background-color: ", primaryColor, "!important; }\n.omni-list-page .mat-tab-header .mat-tab-list .mat-tab-labels .mat-tab-label-active svg path { fill: ");
                StringBuilderHelper.appendAll(builder, primaryColor, "!important; }\n.btn-omni {background:", primaryColor, "!important; background-color: ");
                StringBuilderHelper.appendAll(builder, primaryColor, "!important}\ndiv>div.flex.flex-row.justify-center.items-start.mb-1 > div.font-poppins-bold { color: ", primaryColor, "!important }\n.package-price-secondaryRed, .text-secondary-tselRed { color: ");
                StringBuilderHelper.appendAll(builder, primaryColor, "!important }\n.omni-list-page .capsule-category-wrapper .package-name-wrapper.active { border-color:", primaryColor, "!important; color:");
                // The CSS is embedded in a script that creates a style element, sets its innerHTML
                // from a template literal and appends it to the document body; a null color
                // becomes the text null in the direct append calls.
                String js = ApiFactory.wrapScript("var style = document.createElement('style'); style.innerHTML = `", builder.append(primaryColor).append("!important; background:").append(primaryColorAlpha).append("!important; }").toString(), "`; document.body.appendChild(style);");
                WebView webView = purchaseFragment.webView;
                // The script is evaluated only when the web view exists; evaluateJavascript gets a
                // null callback, so no result is returned.
                if (webView != null) {
                    webView.evaluateJavascript(js, null);
                    return;
                }
                return;
            }
            case 21: {
                WebView webView = (WebView) target;
                // Stops any page load in progress before going back one entry in history; a null
                // web view makes the branch do nothing.
                if (webView != null) {
                    webView.stopLoading();
                }
                if (webView != null) {
                    webView.goBack();
                    return;
                }
                return;
            }
            case 22: {
                StreamUtils.closeQuietly((InputStream) target);
                return;
            }
            case 23: {
                LoadTarget loadTarget = (LoadTarget) target;
                // With no result nothing happens; a result with a non-null value goes to the
                // listeners, and one with a null value passes its error to notifyError.
                LoadResult loadResult = loadTarget.result;
                if (loadResult != null) {
                    Object result = loadResult.value;
                    if (result != null) {
                        synchronized (loadTarget) {
                            // Listeners are copied into a new list under the target's lock, so a
                            // listener that adds or removes listeners during onLoaded does not
                            // disturb this loop.
                            Iterator it = new ArrayList<LoadListener>(loadTarget.listeners).iterator();
                            while (it.hasNext()) {
                                ((LoadListener) it.next()).onLoaded(result);
                            }
                        }
                        return;
                    }
                    loadTarget.notifyError(loadResult.error);
                    return;
                }
                return;
            }
            case 24: {
                ((androidx.activity.m_2) target).invalidateMenu();
                return;
            }
            case 25: {
                androidx.activity.l_2 runnableHolder = (androidx.activity.l_2) target;
                // Runs the stored runnable once and then clears the field, so a later run of this
                // branch finds null and does nothing.
                Runnable runnable = runnableHolder.N;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.N = null;
                    return;
                }
                return;
            }
            case 26: {
                androidx.activity.n_2.a((androidx.activity.n_2) target);
                return;
            }
            case 27: {
                ProcessLifecycleState processLifecycleOwner = (ProcessLifecycleState) target;
                p5.g.f("this$0", processLifecycleOwner);
                // Sends ON_PAUSE when no activity is resumed, then ON_STOP when none is started
                // and a pause has been sent. For example, with both counters at 0 both events go
                // out; with resumed 0 and started 1 only ON_PAUSE goes out.
                int resumedCount = processLifecycleOwner.resumedCounter;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.registry;
                if (resumedCount == 0) {
                    processLifecycleOwner.pauseSent = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // pauseSent may have been set by an earlier run, so ON_STOP can be sent here even
                // when this run sent no pause.
                if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                    return;
                }
                return;
            }
            case 28: {
                ((com.google.android.material.timepicker.e_2) target).m();
                return;
            }
            default: {
                // Relaunches the activity unless it is already finishing.
                Activity activity = (Activity) target;
                if (activity.isFinishing()) {
                    return;
                }
                int sdk = Build.VERSION.SDK_INT;
                // On API 28 and later the activity is simply recreated.
                if (sdk >= 28) {
                    Class<?> threadClass = e0.g.a;
                    activity.recreate();
                    return;
                }
                Class<?> threadClass = e0.g.a;
                // On API 26 and 27 the reflective path also needs the method value from e0.g;
                // below API 26 it is not needed, but one of e0.g.e or e0.g.d must be non-null.
                boolean isApi26Or27 = sdk == 26 || sdk == 27;
                Method method = e0.g.f;
                // Relaunch through the activity thread by reflection; any failure falls back to recreate()
                if ((!isApi26Or27 || method != null) && (e0.g.e != null || e0.g.d != null)) {
                    try {
                        Object token = e0.g.c.get(activity);
                        // If either value read from the activity is null, control falls through to
                        // the plain recreate() at the end.
                        if (token != null) {
                            Object activityThread = e0.g.b.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // Registers activity lifecycle callbacks for this activity before
                                // the relaunch, and posts a task built from those callbacks and
                                // the token to the handler.
                                ActivityCallbacks activityCallbacks = new ActivityCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(activityCallbacks);
                                Handler handler = e0.g.g;
                                try {
                                    handler.post(new o_2(activityCallbacks, 11, token));
                                    try {
                                        if (sdk == 26 || sdk == 27) {
                                            // On API 26 and 27 the method is invoked on the
                                            // activity thread with the token and fixed arguments;
                                            // on lower versions recreate() is called inside the
                                            // same guarded block.
                                            method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posts a second task built from the application and the
                                        // callbacks whether or not the relaunch threw, so the
                                        // cleanup step is always queued.
                                        handler.post(new o_2(application, 12, activityCallbacks));
                                    }
                                    return;
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // The fallback for every path that did not return early: a missing prerequisite, a
                // null value read from the activity, or any Throwable.
                activity.recreate();
                return;
            }
        }
    }

    /**
     * Throws the given throwable unchanged. At the call site T is inferred as RuntimeException, so
     * the compiler accepts a checked IOException leaving run() without a declaration; the cast is
     * unchecked, so nothing is converted at run time, and the RuntimeException return type lets
     * callers write throw so the branch is seen to end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
