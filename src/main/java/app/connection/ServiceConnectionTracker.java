/*
 * Wraps Context.bindService and unbindService so that each ServiceConnection that is not an
 * ExemptServiceConnection is recorded in a process-wide map while it is bound through the tracker.
 * bind first refuses an explicit component whose package carries the stopped flag. It then
 * registers the connection before calling the platform and removes it again if binding returns
 * false or throws. unbind looks the connection up in the same map, unbinds the stored object and
 * drops the entry. It swallows the exceptions the platform raises for connections it does not
 * know. Callers reach the shared tracker through instance(), so bind and unbind work on the same
 * map.
 */
package app.connection;

import app.common.ExemptServiceConnection;
import com.google.android.gms.common.internal.Preconditions;

import app.core.AppComponents;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionTracker {
    /**
     * Monitor used only while the singleton is first created.
     */
    public static final Object lock;
    /**
     * Volatile so that the double-checked read in instance() sees a fully constructed tracker from
     * any thread.
     */
    public static volatile ServiceConnectionTracker instance;
    /**
     * Each connection maps to itself, so the map works as a concurrent set. putIfAbsent keeps the
     * first object registered under an equal key.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> boundConnections;

    static {
        lock = new Object();
    }

    public ServiceConnectionTracker() {
        this.boundConnections = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking: the unsynchronised read skips the lock once the tracker exists. The
     * second check inside the lock means two racing first callers still create only one tracker.
     */
    public static ServiceConnectionTracker instance() {
        if (ServiceConnectionTracker.instance == null) {
            Object monitor = lock;
            synchronized (monitor) {
                if (ServiceConnectionTracker.instance == null) {
                    ServiceConnectionTracker.instance = new ServiceConnectionTracker();
                }
            }
        }
        // The volatile field is read once into a local, so the value checked is the value
        // returned.
        ServiceConnectionTracker serviceConnectionTracker = ServiceConnectionTracker.instance;
        Preconditions.checkNotNull(serviceConnectionTracker);
        return serviceConnectionTracker;
    }

    /**
     * Returns whether the platform accepted the binding, or false without binding when the target
     * package is stopped. An implicit intent has a null component and skips the stopped check
     * entirely.
     */
    public final boolean bind(Context context, String name, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        ComponentName componentName = intent.getComponent();
        checkStopped:
        {
            if (componentName != null) {
                String packageName = componentName.getPackageName();
                "com.google.android.gms".equals(packageName);
                try {
                    // An unknown package lands in the NameNotFoundException branch and is not
                    // treated as stopped, so the platform gets to decide.
                    int appFlags = AppComponents.from(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags;
                    // 0x200000 is ApplicationInfo.FLAG_STOPPED
                    if ((appFlags & 0x200000) == 0) {
                        break checkStopped;
                    }
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    break checkStopped;
                }
                // The stopped case returns before the map is touched, so nothing needs removing.
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        // Exempt connections bypass tracking and go straight to the platform.
        if (!(serviceConnection instanceof ExemptServiceConnection)) {
            ConcurrentHashMap<ServiceConnection, ServiceConnection> concurrentHashMap = this.boundConnections;
            // putIfAbsent returns the object already stored under an equal key. The warning fires
            // only when that object is equal but distinct; binding the very same object twice is
            // silent.
            ServiceConnection previous = concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (previous != null && serviceConnection != previous) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, name, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload of bindService exists from API 29. Older devices, or a
                // null executor, use the three-argument form.
                bound = Build.VERSION.SDK_INT < 29 || executor == null ? context.bindService(intent, serviceConnection, flags) : context.bindService(intent, flags, executor, serviceConnection);
            } catch (Throwable throwable) {
                // remove(key, value) deletes the entry only if it still maps to this exact
                // connection. The original throwable is then rethrown unchanged.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw throwable;
            }
            if (!bound) {
                // A false result means nothing was bound, so the entry is withdrawn before
                // returning false.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            bound = Build.VERSION.SDK_INT < 29 || executor == null ? context.bindService(intent, serviceConnection, flags) : context.bindService(intent, flags, executor, serviceConnection);
        }
        return bound;
    }

    /**
     * Never throws the platform's IllegalArgumentException, IllegalStateException or
     * NoSuchElementException, so unbinding twice or unbinding an unbound connection is harmless.
     */
    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof ExemptServiceConnection)) {
            ConcurrentHashMap<ServiceConnection, ServiceConnection> concurrentHashMap = this.boundConnections;
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    // Unbinds the stored object, which is the first one registered under a key
                    // equal to the argument.
                    ServiceConnection tracked = concurrentHashMap.get(serviceConnection);
                    try {
                        context.unbindService(tracked);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                    }
                } finally {
                    // In finally so the entry goes even if unbindService throws something not
                    // caught above.
                    concurrentHashMap.remove(serviceConnection);
                }
                return;
            }
        }
        // Reached for exempt connections and for ones never tracked; the platform is asked
        // directly and the same exceptions are ignored.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }
}
