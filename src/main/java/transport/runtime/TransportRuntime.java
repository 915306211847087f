/*
 * Process-wide transport entry point. initialize builds a RuntimeComponent once, using
 * double-checked locking on a volatile field. getInstance then gets the runtime from that
 * component's provider and throws until initialize has run. newTransportRequest turns a CCT
 * destination into a TransportRequest with encodings and an extras payload. Building a runtime
 * also queues a FragmentActionRunnable for the work initializer on that initializer's executor.
 */
package transport.runtime;

import android.content.Context;

import delivery.PayloadEncoding;

import destinations.CctDestination;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import jobs.EventStore;
import jobs.WorkInitializer;

import scheduling.Scheduler;

import A.FragmentActionRunnable;

import time.TimeSource;

public final class TransportRuntime  {
    /**
     * Volatile, so the unlocked null test in initialize sees a fully built component that was
     * published by another thread.
     */
    public static volatile RuntimeComponent instance;
    public final TimeSource uptimeClock;
    public final TimeSource wallClock;
    public final Scheduler scheduler;
    public final EventStore store;

    public TransportRuntime(TimeSource wallClock, TimeSource uptimeClock, Scheduler scheduler, EventStore store, WorkInitializer initializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.store = store;
        Objects.requireNonNull(initializer);
        FragmentActionRunnable runnable = new FragmentActionRunnable(5, initializer);
        // The work is only submitted here; when it runs depends on the initializer's executor, and
        // the constructor does not wait for it.
        initializer.executor.execute(runnable);

    }

    public static TransportRuntime getInstance() {
        RuntimeComponent component = instance;
        if (component != null) {
            // Whether repeated calls return the same runtime depends on how runtimeProvider is
            // built.
            return (TransportRuntime) component.runtimeProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        // Once instance is set, later calls are ignored, even with a different context.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    RuntimeComponentBuilder builder = new RuntimeComponentBuilder();
                    Objects.requireNonNull(context);
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    public final TransportRequest newTransportRequest(TransportDestination destination) {
        Set set;
        // A null destination fails instanceof and takes the proto set, then throws at
        // requireNonNull below.
        if (destination instanceof TransportDestination) {
            set = Collections.unmodifiableSet(CctDestination.supportedEncodings);
        } else {
            set = Collections.singleton(new PayloadEncoding("proto"));
        }
        DepositViewModel builder = TransportInfo.builder();
        Objects.requireNonNull(destination);
        builder.transportName = "cct";
        // Any TransportDestination that is not a CctDestination throws ClassCastException here.
        CctDestination parameters = (CctDestination) destination;
        String endpoint = parameters.endpoint;
        String apiKey = parameters.apiKey;
        // Extras are only set when the destination carries at least one value.
        builder.extras = apiKey == null && endpoint == null ? null
                : ("1$" + endpoint + "\\" + (apiKey == null ? "" : apiKey)).getBytes(Charset.forName("UTF-8"));
        return new TransportRequest(set, builder.build(), this);
    }
}
