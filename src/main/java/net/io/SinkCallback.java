package net.io;

import okio.Sink;

/**
 * Supplies the sink to write to, and is told when writing has failed.
 */
public interface SinkCallback {
	
	public Sink getSink();
	
	/**
	 * Takes no argument, so the cause of the failure is not passed along.
	 */
	public void onFailure();
	
}
