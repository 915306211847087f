package concurrent.futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@code Future} that accepts a command together with the executor to run it with.
 */
public interface ExecutableFuture extends Future {

	/**
	 * Passes a command and the executor to run it with.
	 * 
	 * @param command
	 *            The runnable task
	 * @param executor
	 *            The executor with which the task should run
	 */
	void execute(Runnable command, Executor executor);
}
