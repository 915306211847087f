/*
 * Holds a kind code, a target and an argument so that one class can serve as the callback for many
 * interfaces. Each interface method casts target and argument to the types its branch expects and
 * then acts on them. Methods with several branches switch on kind, and each method uses its own
 * set of codes. The branches end an animator, check capture-session surfaces, refresh
 * swipe-to-refresh fragments, delete or mark stored events, create traced components, start camera
 * setup steps and load events with their metadata. A kind that does not match the objects passed
 * in fails at the first cast with a ClassCastException.
 */
package A;

import B.E_2;
import B.F_2;
import B.P_2;
import B.Q_2;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.y_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.lanmerio.whitelabel.view.mainmenu.AccountFragment;
import id.lanmerio.whitelabel.view.mainmenu.DownlineFragment;
import id.lanmerio.whitelabel.view.mainmenu.HistoryFragment;
import id.lanmerio.whitelabel.view.mainmenu.InformationFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import s.B_2;
import s.C_2;
import s.j0_2;

import y5.J_2;

import z.c0_2;

public final class DispatchTask implements P_2, J2.b_2, I2.h_2, U.j_2, R0.j_2,
    l0.b_2, k3.d_2, k3.a_2, X3.e_2, E.a_2 {
    /**
     * Picks the branch in b(), d(), e(), f() and m(); a(), a0(), apply(), n() and apply_2() ignore
     * it.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, kind, argument, which differs from the field order.
     */
    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Ends the animator first, then logs only if verbose logging (level 2) is enabled for the
     * FragmentManager tag.
     */
    @Override
    public void a() {
        f0_2 operation = (f0_2) argument;
        p5.g.f("$operation", operation);
        ((Animator) target).end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation
                    + " has been canceled.");
        }
    }

    /**
     * Ignores the request and passes the Intent held in argument to the target's a method.
     */
    @Override
    public void a0(k3.n_2 request) {
        ((p4.g) target).a((Intent) argument);
    }

    /**
     * Turns the list of resolved surfaces into a result, where argument is the matching list of
     * surface objects in the same order.
     */
    @Override
    public T3.a_2 apply(Object value) {
        List list = (List) value;
        j0_2 session = (j0_2) target;
        session.getClass();
        P1.j0_2.h("SyncCaptureSessionBase", "[" + session + "] getSurface...done");
        E.h_2 result;
        // The null check runs before the empty check, so a missing surface is reported as closed
        // rather than as an empty list.
        if (list.contains(null)) {
            int indexOf = list.indexOf(null);
            // For example, [s0, null, s2] reports argument.get(1) as the closed surface.
            F_2 surface = (F_2) ((List) argument).get(indexOf);
            E_2 e = new E_2("Surface closed", surface);
            result = new E.h_2(1, e);
        } else if (list.isEmpty()) {
            IllegalArgumentException e = new IllegalArgumentException(
                    "Unable to open capture session without surfaces");
            result = new E.h_2(1, e);
        } else {
            result = E.f_2.c(list);
        }
        return result;
    }

    /**
     * Handles a pull-to-refresh gesture: kinds 6, 7 and 8 serve the account, downline and history
     * screens, and the default serves the information screen.
     */
    @Override
    public void b() {
        switch (this.kind) {
            case 6: {
                AccountFragment fragment = (AccountFragment) target;
                p5.g.f("this$0", fragment);
                fragment.Q().b(fragment.J());
                ((SwipeRefreshLayout) argument).setRefreshing(false);
                break;
            }
            case 7: {
                FragmentManager childFm = (FragmentManager) target;
                p5.g.f("$childfm", childFm);
                DownlineFragment fragment = (DownlineFragment) argument;
                p5.g.f("this$0", fragment);
                java.util.List<androidx.fragment.app.Fragment> manager = childFm.getFragments();
                // The selected tab is used only when the child fragment count equals the tab
                // count; with 3 tabs but 2 fragments, the page at index 0 is checked instead.
                y_2 page = (y_2) (manager.size() == fragment.getViewModel().downlineTabs.size()
                        ? manager.get(fragment.getViewModel().downlineSelectedTab) : manager.get(0));
                // A reload happens only for a non-null page whose m() returns true.
                if (page != null && page.m()) {
                    // Tab 0 reloads downlines, 1 reloads komisi and 2 reloads withdrawals, each
                    // after clearing its list with an empty one; any other index reloads nothing.
                    int index = fragment.getViewModel().downlineSelectedTab;
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                fragment.getWithdrawViewModel().appendWithdrawal(new ArrayList<>());
                                fragment.getWithdrawViewModel().loadWithdrawal(fragment.Q(), null);
                            }
                        } else {
                            fragment.getWithdrawViewModel().appendKomisi(new ArrayList<>());
                            fragment.getWithdrawViewModel().loadKomisi(fragment.Q(), null);
                        }
                    } else {
                        fragment.getWithdrawViewModel().appendDownline(new ArrayList<>());
                        fragment.getWithdrawViewModel().loadDownline(fragment.Q(), null);
                    }
                }
                // The spinner is stopped whether or not a reload started.
                SwipeRefreshLayout layout = fragment.swipeRefresh;
                if (layout != null) {
                    layout.setRefreshing(false);
                }
                break;
            }
            case 8: {
                FragmentManager childFm = (FragmentManager) target;
                p5.g.f("$childfm", childFm);
                HistoryFragment fragment = (HistoryFragment) argument;
                p5.g.f("this$0", fragment);
                java.util.List<androidx.fragment.app.Fragment> manager = childFm.getFragments();
                y_2 page = (y_2) (manager.size() == fragment.getViewModel().historyTabs.size()
                        ? manager.get(fragment.getViewModel().selectedTab) : manager.get(0));
                if (page != null && page.m()) {
                    // Hands a HistoryLoader for this fragment to y5.v_2.g instead of calling the
                    // view model directly.
                    y5.v_2.g(J_2.M, null, new app.mainmenu.actions.HistoryLoader(fragment, null), 3);
                }
                SwipeRefreshLayout layout = fragment.swipeRefresh;
                if (layout != null) {
                    layout.setRefreshing(false);
                }
                break;
            }
            default: {
                InformationFragment fragment = (InformationFragment) argument;
                p5.g.f("this$0", fragment);
                ((SwipeRefreshLayout) target).setRefreshing(false);
                fragment.getViewModel().setInfoList(new ArrayList<>());
                fragment.getViewModel().load(fragment.Q(), null);
                break;
            }
        }
    }

    /**
     * Runs a database step and always returns null.
     */
    @Override
    public Object d() {
        switch (this.kind) {
            case 1: {
                I2.j_2 dao = (I2.j_2) ((H2.k_2) target).c;
                dao.getClass();
                Iterable iterable = (Iterable) argument;
                // An empty iterable skips the statement, so no DELETE is compiled.
                if (iterable.iterator().hasNext()) {
                    String query = "DELETE FROM events WHERE _id in " + I2.j_2.M(iterable);
                    dao.d().compileStatement(query).execute();
                }
                break;
            }
            default: {
                H2.k_2 store = (H2.k_2) target;
                store.getClass();
                for (Map.Entry entry : (Set<Map.Entry>)((Map) argument).entrySet()) {
                    // Each Integer value is widened to a long id and recorded with the
                    // INVALID_PAYLOD reason and its string key.
                    long id = ((Integer) entry.getValue()).intValue();
                    E2.c_2 reason = E2.c_2.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((I2.j_2) store.i).v(id, reason, key);
                }
                break;
            }
        }
        return null;
    }

    /**
     * Kind 13 builds a LibraryVersion from the target string and a value read through the
     * container's Context; the default creates a component inside a trace section.
     */
    @Override
    public Object e(p4.t_2 container) {
        switch (this.kind) {
            case 13: {
                Context context = (Context) container.a(Context.class);
                String installerTag = ((F.c_2) argument).d(context);
                return new app.version.LibraryVersion((String) target, installerTag);
            }
            default: {
                String traceName = (String) target;
                X3.b_2 component = (X3.b_2) argument;
                try {
                    Trace.beginSection(traceName);
                    return component.f.e(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Ignores the processor and forwards the target to the argument's f method; the two branches
     * differ only in the cast type, and a null target throws at getClass().
     */
    @Override
    public void f(Q_2 processor) {
        switch (this.kind) {
            case 0: {
                j1.d_2 value = (j1.d_2) target;
                value.getClass();
                ((P_2) argument).f(value);
                break;
            }
            default: {
                Y1.b_2 value = (Y1.b_2) target;
                value.getClass();
                ((P_2) argument).f(value);
                break;
            }
        }
    }

    /**
     * Starts a camera-related step and returns a label string; errorCallback is what each branch
     * hands on or stores for reporting.
     */
    @Override
    public Object m(U.i_2 errorCallback) {
        switch (this.kind) {
            case 4: {
                N.e_2 provider = (N.e_2) target;
                z.o_2 config = (z.o_2) argument;
                // The future is built and chained while the provider's lock is held, and the
                // listener holding errorCallback and config is attached to the chained future.
                synchronized (provider.a) {
                    E.d_2 future = E.d_2.b(E.h_2.O);
                    MultiCallback callback = new MultiCallback(14, config);
                    D.a_2 executor = android.support.v4.media.session.a_2.e();
                    future.getClass();
                    E.d_2 chained = E.f_2.f(future, callback, executor);
                    j1.d_2 listener = new j1.d_2(errorCallback, 21, config);
                    D.a_2 callbackExecutor = android.support.v4.media.session.a_2.e();
                    chained.a(new E.e_2(chained, 0, listener), callbackExecutor);
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            case 5: {
                O.t_2 textureView = (O.t_2) target;
                textureView.getClass();
                P1.j0_2.h("TextureViewImpl", "Surface set on Preview.");
                c0_2 provider = textureView.h;
                D.a_2 executor = android.support.v4.media.session.a_2.e();
                // A kind-2 ConsumerTask passes the value it receives to errorCallback.a, so the
                // provider's reply reaches the callback on the executor given.
                ConsumerTask consumer = new ConsumerTask(2, errorCallback);
                Surface surface = (Surface) argument;
                provider.a(surface, executor, consumer);
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
            }
            case 14: {
                ((C_2) target).getClass();
                B_2 callback = new B_2(errorCallback, 0);
                ((B.y_2) argument).b(callback);
                return "submitStillCapture";
            }
            case 18: {
                z.o_2 config = (z.o_2) target;
                Executor executor = config.d;
                // The start time is read before the task is posted, so any queueing delay falls
                // inside the measured span.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new t.i_2(config, (Context) argument, executor, errorCallback, elapsedRealtime, 1));
                return "CameraX initInternal";
            }
            default: {
                c0_2 provider = (c0_2) target;
                provider.getClass();
                ((AtomicReference) argument).set(errorCallback);
                return "SurfaceRequest-surface-recreation(" + provider.hashCode() + ")";
            }
        }
    }

    @Override
    public Object n(k3.n_2 request) {
        p4.i_2 registry = (p4.i_2) target;
        String key = (String) argument;
        // The removal and return happen under the registry's lock, and the request is returned
        // unchanged.
        synchronized (registry) {
            ((T.b_2) registry.b).remove(key);
            return request;
        }
    }

    /**
     * Loads up to config.b events for the request's priority, tops the list up from other
     * priorities, then attaches the stored metadata to each event.
     */
    @Override
    public Object apply_2(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        I2.j_2 dao = (I2.j_2) target;
        I2.a_2 config = dao.P;
        int limit = config.b;
        B2.j_2 request = (B2.j_2) argument;
        ArrayList list = dao.t(database, request, limit);
        // Fill up with events of the other priorities until the limit is reached
        for (y2.d_2 priority : y2.d_2.values()) {
            if (priority != request.c) {
                int size = list.size();
                // For example, a limit of 10 with 7 events loaded leaves 3 to fetch from the next
                // priority.
                int remaining = config.b - size;
                if (remaining <= 0) {
                    break;
                }
                // The new request copies a and b from the original and changes only the priority.
                B2.i_2 builder = B2.j_2.a();
                builder.M(request.a);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                builder.P = priority;
                builder.O = request.b;
                list.addAll(dao.t(database, builder.k(), remaining));
            }
        }
        HashMap map = new HashMap(); // event id -> metadata
        StringBuilder builder = new StringBuilder("event_id IN (");
        // Builds a clause such as event_id IN (4,9), with commas only between ids.
        for (int index = 0; index < list.size(); index++) {
            builder.append(((I2.b_2) list.get(index)).a);
            if (index < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder whereClause = builder.append(')');
        Cursor cursor = database.query("event_metadata",
                new String[]{"event_id", "name", "value"},
                whereClause.toString(),
                (String[]) null,
                (String)  null,
                (String)  null,
                (String)  null);
        try {
            // Groups the metadata rows into one set per event id, since an event can have several
            // name and value rows.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    map.put(eventId, set);
                }
                set.add(new I2.i_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        // Events without metadata stay as they are; the others are replaced in place, in the same
        // order, by a copy whose third part is rebuilt with each name and value pair added.
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            I2.b_2 entry = (I2.b_2) iterator.next();
            if (!map.containsKey(entry.a)) {
                continue;
            }
            l_2 metadata = entry.c.c();
            long eventId = entry.a;
            for (I2.i_2 pair : (Set<I2.i_2>) map.get(eventId)) {
                metadata.a(pair.a, pair.b);
            }
            B2.h_2 built = metadata.c();
            iterator.set(new I2.b_2(eventId, entry.b, built));
        }
        return list;
    }
}
