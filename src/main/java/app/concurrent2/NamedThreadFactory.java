/*
 * Creates threads from the platform default factory. Each runnable is wrapped in a
 * BuyClickListener that also receives this factory, and each thread is named from the prefix and a
 * running counter.
 */
package app.concurrent2;

import app.listeners.BuyClickListener;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory;
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    /**
     * getAndIncrement gives threads created concurrently distinct numbers, starting at 0.
     */
    public final AtomicLong threadCount = new AtomicLong();

    static {
        defaultFactory = Executors.defaultThreadFactory();
    }

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // The runnable is wrapped together with this factory before the thread is created
        BuyClickListener decoratedRunnable = new BuyClickListener(this, 26, r);
        Thread thread = defaultFactory.newThread(decoratedRunnable);
        Locale locale = Locale.ROOT;
        long threadNumber = this.threadCount.getAndIncrement();
        // With prefix "io" the threads are named "io Thread #0", "io Thread #1" and so on;
        // priority and threadPolicy are not applied here.
        thread.setName(this.namePrefix + " Thread #" + threadNumber);
        return thread;
    }
}
