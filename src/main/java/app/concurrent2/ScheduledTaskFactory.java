/*
 * Starts scheduled work that reports through the given Completer, returning its ScheduledFuture.
 */
package app.concurrent2;

import app.futures.Completer;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledTaskFactory {
    public ScheduledFuture schedule(Completer completer);
}
