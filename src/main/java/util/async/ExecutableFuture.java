package util.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} to which listeners can be attached, to be run when it completes.
 */
public interface ExecutableFuture extends Future {
	
	/**
	 * Add a listener to be notified when the ExecutableFuture is completed
	 * @param r The Runnable to be executed when the ExecutableFuture is completed
	 * @param ex The Executor to execute the runnable
	 */
	public void addListener(Runnable r, Executor ex);
	
}
