// Stands in for a library executor wrapper (library internal, not served): runs tasks on the wrapped
// executor service.
package worker;

import java.util.concurrent.ExecutorService;

public final class Executor implements java.util.concurrent.Executor {
    public final ExecutorService delegate;

    public Executor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
