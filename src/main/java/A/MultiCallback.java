/*
 * Implements twelve callback interfaces in one class, where the int kind picked at construction
 * decides which branch of a0, d, l and m runs and how the single payload object is cast. The other
 * methods have one behaviour each, ignore kind, and assume the payload type they cast to, so a
 * caller must pair each kind with the matching payload and interface. Some branches build another
 * instance: the stale-event purge in d creates a kind 9 instance to consume its grouped-count
 * cursor through apply_2. Instances share no state, and each holds only its final kind and
 * payload.
 */
package A;

import B.P_2;
import B.Q_2;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;

import app.coroutines.SessionCollectLambda;
import app.coroutines.SharedViewModel;
import app.coroutines.StateCollectLambda;
import C4.BaseFragment;
import app.deposit.ui.TransactionHistoryViewModel;
import app.mainmenu.actions.BannerCategoryLoader;
import app.mainmenu.actions.BannerViewModel;

import id.lanmerio.whitelabel.MainActivity;
import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.view.aboard.SplashScreenFragment;
import id.lanmerio.whitelabel.view.account.VerifyRequestFragment;
import id.lanmerio.whitelabel.view.helper.PageErrorFragment;
import id.lanmerio.whitelabel.view.mainmenu.HomeFragment;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import p4.C_2;
import p4.E_2;
import p4.x_2;
import p4.z_2;

import y5.J_2;

import z.K_2;
import z.N_2;
import z.b0_2;
import kotlinx.coroutines.GlobalScope;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class MultiCallback implements P_2, c.b_2, k3.d_2, U.j_2, J2.b_2, I2.h_2, b0_2, E.a_2, R0.j_2, X3.e_2, k3.h_2, k3.a_2 {
    /**
     * Chooses the branch in a0, d, l and m. The field is final, so an instance's behaviour is
     * fixed once it is built.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts and acts on. Its type depends on kind, and a mismatch
     * only shows up as a ClassCastException when the callback fires.
     */
    public final Object payload;

    public MultiCallback(int i) {
        this.kind = i;
        // Only kind 24 gets the string "all"; every other kind gets F5.b_2.d as its payload.
        switch (i) {
            case 24:
                this.payload = "all";
                return;
            default:
                this.payload = F5.b_2.d;
                return;
        }
    }

    /**
     * Used when the callback needs a specific target, such as a fragment, view model, future,
     * intent or event store.
     */
    public MultiCallback(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public void a(z.i_2 info) {
        // The payload must be a Map from K.d_2 keys to K.q_2 values, and each entry gets its own
        // rotation relative to info.b.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
            // Rotation is info.b minus the key's f, and a key with g set takes the opposite sign
            // before normalising.
            int rotation = info.b - ((K.d_2) entry.getKey()).f;
            if (((K.d_2) entry.getKey()).g) {
                rotation = -rotation;
            }
            RectF rect = C.q_2.a;
            // Folds any int into 0..359, including negatives, because Java's % keeps the
            // dividend's sign. Example: info.b 0 and f 90 give -90, which becomes 270; with g set
            // it is negated to 90 and stays 90.
            int normalizedRotation = (rotation % 360 + 360) % 360;
            ((K.q_2) entry.getValue()).f(normalizedRotation, -1);
        }
    }

    @Override
    public void a0(k3.n_2 task) {
        switch (this.kind) {
            case 2:
                // A failed task or a null token is ignored in kinds 2 and 19, leaving the shared
                // view model's token unchanged.
                if (task.i()) {
                    String str = (String) task.g();
                    System.out.println("subsription: " + str);
                    if (str != null) {
                        ((SharedViewModel) this.payload).setToken(str);
                    }
                }
                break;
            case 19:
                if (task.i()) {
                    String str2 = (String) task.g();
                    System.out.println("subsription: " + str2);
                    if (str2 != null) {
                        ((PageErrorFragment) this.payload).getSharedViewModel().setToken(str2);
                    }
                }
                break;
            case 22: {
                // Unlike kinds 2 and 19, kinds 22 and 23 also report failure: a failed task or a
                // null token sets tokenUnavailable to TRUE. The early return after setToken keeps
                // that flag from being set on success.
                BaseFragment baseFragment = (BaseFragment) ((SignPinFragment) this.payload);
                if (task.i()) {
                    String str3 = (String) task.g();
                    if (str3 != null) {
                        baseFragment.getSharedViewModel().setToken(str3);
                        return;
                    }
                }
                baseFragment.getSharedViewModel().setTokenUnavailable(Boolean.TRUE);
                return;
            }
            case 23: {
                BaseFragment baseFragment2 = (BaseFragment) ((SignVerifyMethodFragment) this.payload);
                if (task.i()) {
                    String str4 = (String) task.g();
                    if (str4 != null) {
                        baseFragment2.getSharedViewModel().setToken(str4);
                        return;
                    }
                }
                baseFragment2.getSharedViewModel().setTokenUnavailable(Boolean.TRUE);
                return;
            }
            case 26:
                C_2.b((Intent) this.payload);
                return;
            case 27:
                ((E_2) this.payload).b.c(null);
                return;
            default:
                ((ScheduledFuture) this.payload).cancel(false);
                return;
        }
    }

    @Override
    public T3.a_2 apply(Object input) {
        // Ignores the input and returns the payload's j future.
        return ((z.o_2) this.payload).j;
    }

    @Override
    public void b() {
        // The payload must be a HomeFragment. The method reloads the shared view model for J(),
        // then launches BannerCategoryLoader in the scope obtained from the banner view model,
        // passing both view models.
        HomeFragment homeFragment = (HomeFragment) this.payload;
        homeFragment.getSharedViewModel().reload(homeFragment.J());
        BannerViewModel bannerViewModel = homeFragment.getBannerViewModel();
        SharedViewModel sharedViewModel = homeFragment.getSharedViewModel();
        y5.v_2.g(androidx.lifecycle.P_2.i(bannerViewModel), null, new BannerCategoryLoader(sharedViewModel, bannerViewModel, null), 3);
        SwipeRefreshLayout swipeRefreshLayout = homeFragment.refreshLayout;
        // The view fields can be null, so stopping the refresh indicator and clearing the header
        // are each guarded on their own.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        TextView textView = homeFragment.headerText;
        if (textView != null) {
            textView.setText("");
        }
    }

    @Override
    public k3.n_2 c(Object obj) {
        // The payload is the string wrapped into a new p4.w_2 together with "S", and obj must be a
        // z_2.
        String str = (String) this.payload;
        z_2 subscriber = (z_2) obj;
        Object messagingConfig = FirebaseMessaging.getTransportFactory();
        p4.w_2 operation = new p4.w_2("S", str);
        x_2 store = subscriber.h;
        // The operation's c value is recorded in the subscriber's store, under the store's lock,
        // before subscriber.a receives the operation.
        synchronized (store) {
            store.b.c(operation.c);
        }
        k3.i_2 taskSource = new k3.i_2();
        subscriber.a(operation, taskSource);
        // The returned task belongs to the source handed to subscriber.a, so what subscriber does
        // with that source decides the task's outcome. h() is called only after that hand-off.
        k3.n_2 task = taskSource.a;
        subscriber.h();
        return task;
    }

    @Override
    public Object d() {
        switch (this.kind) {
            case 5: {
                I2.j_2 eventStore = (I2.j_2) this.payload;
                int unusedValue = E2.a_2.e;
                p4.t_2 collector = new p4.t_2(2);
                HashMap hashMap = new HashMap<>();
                SQLiteDatabase database = eventStore.d();
                // Each database branch runs inside a transaction. endTransaction in finally
                // commits only if setTransactionSuccessful was reached, so an exception rolls the
                // work back.
                database.beginTransaction();
                try {
                    // The cursor over dropped-event counts goes to I2.j_2.N with a G2.b_2 built
                    // from the store, the empty map and the collector. Whatever N returns is cast
                    // to E2.a_2 and returned.
                    E2.a_2 metrics = (E2.a_2) I2.j_2.N(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new G2.b_2(eventStore, hashMap, collector, 3));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            }
            case 6: {
                I2.j_2 eventStore = (I2.j_2) this.payload;
                // Events older than now minus P.d are stale. For example, now 100000 and P.d 30000
                // give a cutoff of 70000, which matches timestamps below it.
                long cutoff = eventStore.N.a() - eventStore.P.d;
                SQLiteDatabase database = eventStore.d();
                database.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // Counts are gathered per transport before the delete, using the same argument
                    // array in the same transaction. This way the records made through kind 9
                    // (apply_2) cover exactly the rows the delete removes.
                    I2.j_2.N(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new MultiCallback(9, eventStore));
                    int delete = database.delete("events", "timestamp_ms < ?", strArr);
                    database.setTransactionSuccessful();
                    // Returns the number of deleted rows, which may be 0.
                    return Integer.valueOf(delete);
                } finally {
                    database.endTransaction();
                }
            }
            case 7: {
                // Here the payload is an H2.k_2 whose i field holds the event store.
                I2.j_2 eventStore = (I2.j_2) ((H2.k_2) this.payload).i;
                SQLiteDatabase database = eventStore.d();
                database.beginTransaction();
                try {
                    // Clearing the dropped-event counts and stamping the upload time in one
                    // transaction means both changes are rolled back together if either statement
                    // fails.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.N.a()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                H2.m_2 scheduler = (H2.m_2) this.payload;
                // Each transport context returned by the store's q query is passed to
                // scheduler.c.a with 1 and false. The method returns null whether or not any were
                // found.
                for (B2.j_2 transportContext : (Iterable<B2.j_2>) ((I2.j_2) scheduler.b).q(new F.c_2(1))) {
                    scheduler.c.a(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public Object e(p4.t_2 container) {
        // Ignores the container and hands back the payload as is.
        return this.payload;
    }

    @Override
    public void f(Q_2 reader) {
        CaptureListener listener = (CaptureListener) this.payload;
        try {
            N_2 image = reader.g();
            // A null image and an IllegalStateException both report through y on the
            // CaptureListener payload, and the exception is kept as the cause only in the second
            // case.
            if (image != null) {
                listener.s(image);
            } else {
                listener.y(new K_2("Failed to acquire latest image", null));
            }
        } catch (IllegalStateException e2) {
            listener.y(new K_2("Failed to acquire latest image", e2));
        }
    }

    @Override
    public void l(Object obj) {
        switch (this.kind) {
            case 1: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int defaultNavAction = MainActivity.DEFAULT_NAV_ACTION;
                MainActivity mainActivity = (MainActivity) this.payload;
                // Result code -1 is Activity.RESULT_OK; any other result is ignored.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    // A missing intent reads as menu 0. Any menu other than home or transfer
                    // returns without navigating.
                    int intExtra = intent != null ? intent.getIntExtra("menu", 0) : 0;
                    if (intExtra != R.id.menu_home) {
                        if (intExtra != R.id.menu_transfer) {
                            return;
                        }
                        mainActivity.getTransferViewModel().selectedTab = intent != null ? intent.getIntExtra("tab", 0) : 0;
                        int tab = mainActivity.getTransferViewModel().selectedTab;
                        GlobalScope scope = J_2.M;
                        k_2 lazy = mainActivity.viewModel;
                        // Tabs 0 and 1 each clear their own item list before starting a collector
                        // in GlobalScope. Any other tab value changes nothing here but still
                        // navigates.
                        if (tab == 0) {
                            ((TransactionHistoryViewModel) lazy.getValue()).getPrabayarItems().setValue(new ArrayList<>());
                            y5.v_2.g(scope, null, new SessionCollectLambda(mainActivity, null), 3);
                        } else if (tab == 1) {
                            ((TransactionHistoryViewModel) lazy.getValue()).getPascabayarItems().setValue(new ArrayList<>());
                            y5.v_2.g(scope, null, new StateCollectLambda(mainActivity, null), 3);
                        }
                    } else {
                        // The home menu reloads shared data before navigating.
                        mainActivity.getSharedViewModel().reload(mainActivity);
                    }
                    androidx.navigation.NavController navController = mainActivity.messenger;
                    // Navigation is skipped if the controller has not been set.
                    if (navController != null) {
                        navController.navigate(intExtra, null);
                        return;
                    }
                    return;
                }
                return;
            }
            case 16: {
                Boolean bool = (Boolean) obj;
                SplashScreenFragment splashScreenFragment = (SplashScreenFragment) this.payload;
                // A denied permission shows a notice on the fragment's view when it has one. The
                // result is passed to onNotificationPermissionResult either way.
                if (!bool.booleanValue()) {
                    View view = splashScreenFragment.getView();
                    if (view != null) {
                        M3.k_2.f(view, "Berikan izin Notifikasi Agar Notifikasi bisa muncul!").g();
                    }
                }
                splashScreenFragment.onNotificationPermissionResult(bool.booleanValue());
                return;
            }
            default: {
                // The default branch handles a document capture result for the
                // VerifyRequestFragment payload.
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                VerifyRequestFragment verifyRequestFragment = (VerifyRequestFragment) this.payload;
                if (result.getResultCode() == -1) {
                    Intent intent2 = result.getData();
                    Bundle extras = intent2 != null ? intent2.getExtras() : null;
                    if (extras != null) {
                        // Missing extras default to empty strings, and processing stops if the
                        // parsed location has no path.
                        String string = extras.getString("location", "");
                        String string2 = extras.getString("filename", "");
                        Uri parse = Uri.parse(string);
                        String path = parse.getPath();
                        if (path != null) {
                            File file = new File(path);
                            if (string2 != null) {
                                // The hash is checked first and equals confirms it, so only the
                                // names Selfie, KTP and Dokumen reach their view-model slot and
                                // icon. Any other name, including one that merely shares a hash,
                                // returns without changes.
                                int hashCode = string2.hashCode();
                                ImageView imageView;
                                if (hashCode == -1822153336) {
                                    if (!string2.equals("Selfie")) {
                                        return;
                                    }
                                    verifyRequestFragment.getViewModel().selfieFile = file;
                                    imageView = verifyRequestFragment.selfieIcon;
                                } else if (hashCode != -794013087) {
                                    if (hashCode != 74759 || !string2.equals("KTP")) {
                                        return;
                                    }
                                    verifyRequestFragment.getViewModel().ktpFile = file;
                                    imageView = verifyRequestFragment.ktpIcon;
                                } else {
                                    if (!string2.equals("Dokumen")) {
                                        return;
                                    }
                                    verifyRequestFragment.getViewModel().dokumenFile = file;
                                    imageView = verifyRequestFragment.dokumenIcon;
                                }
                                // The file is already stored in the view model, so a null icon
                                // skips only the preview.
                                if (imageView == null) {
                                    return;
                                }
                                // Glide loads the parsed Uri into the icon, not the File.
                                Glide.with(imageView.getContext()).load(parse).into(imageView);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object m(U.i_2 completer) {
        // Each branch stores or wires the completer and returns a string that describes the
        // pending operation.
        switch (this.kind) {
            case 3: {
                D.a_2 executor = android.support.v4.media.session.a_2.e();
                T3.a_2 future = (T3.a_2) this.payload;
                // Links the payload future to the completer, passing false and the executor from
                // a_2.e().
                E.f_2.e(false, future, completer, executor);
                return "nonCancellationPropagating[" + future + "]";
            }
            case 10: {
                K.p_2 settableFuture = (K.p_2) this.payload;
                // The completer is kept in field p, and the returned label includes the future's
                // hash code.
                settableFuture.p = completer;
                return "SettableFuture hashCode: " + settableFuture.hashCode();
            }
            case 11:
                ((K.r_2) this.payload).W = completer;
                return "SurfaceOutputImpl close future complete";
            case 15:
                ((O.t_2) this.payload).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            default: {
                s.j_2 session = (s.j_2) this.payload;
                // The completer is placed in a p4.j_2 runnable along with the session and 4, and
                // that runnable is handed to the session's N executor.
                p4.j_2 runnable = new p4.j_2(session, 4, completer);
                session.N.execute(runnable);
                return "updateSessionConfigAsync";
            }
        }
    }

    @Override
    public Object n(k3.n_2 task) throws IOException {
        try {
            Object result;
            // Checks run under the task's lock in this order: not complete, cancelled, an
            // IOException failure rethrown as is, any other failure wrapped in k3.g, and only then
            // is the result read.
            synchronized (task) {
                if (!task.task.isComplete()) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (task.task.isCanceled()) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (IOException.class.isInstance(task.task.getException())) {
                    throw (Throwable) IOException.class.cast(task.task.getException());
                }
                Exception failure = task.task.getException();
                if (failure != null) {
                    throw new k3.g(failure);
                }
                result = task.task.getResult();
            }
            Bundle bundle = (Bundle) result;
            // A null bundle maps to SERVICE_NOT_AVAILABLE.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // registration_id wins and unregistered is the fallback value. Only when both are
            // absent is error inspected: RST becomes INSTANCE_ID_RESET and any other text becomes
            // the message.
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String string2 = bundle.getString("error");
                    if ("RST".equals(string2)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string2 != null) {
                        throw new IOException(string2);
                    }
                    // When no usable key is present, the whole bundle is logged with a stack trace
                    // and the call fails with SERVICE_NOT_AVAILABLE.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            // Every throwable, including the IOExceptions raised above, is rethrown unchanged.
            // sneakyThrow never returns; writing throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object apply_2(Object obj) {
        Cursor cursor = (Cursor) obj;
        I2.j_2 eventStore = (I2.j_2) this.payload;
        // Columns 0 and 1 follow the SELECT COUNT(*), transport_name order of the stale-event
        // query. Each row records its count as MESSAGE_TOO_OLD for that transport.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.v(count, E2.c_2.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so a checked exception passes through
        // without being wrapped and without a throws clause at the call site.
        throw (T) thrown;
    }
}
