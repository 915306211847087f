// Stands in for Firebase's ExecutorsRegistrar (newer than the served firebase-common 20.0.0) as
// app.camera.zoom.MultiplexedComponent reads it: a, b, c = lazily made background, blocking and
// lightweight executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import components.LazyValue;

public class ExecutorsRegistrar {
    /**
     * Plain JDK pools; Firebase's use named, prioritized threads and a shared scheduler.
     */
    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(1));
    public static final LazyValue b = new LazyValue(() -> Executors.newCachedThreadPool());
    public static final LazyValue c = new LazyValue(() -> Executors.newSingleThreadScheduledExecutor());
}
