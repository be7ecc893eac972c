package net.io;

import callback.ExceptionHandler;

import java.io.IOException;

import stream.Buffer;
import stream.ForwardingSink;
import stream.Sink;

import util.Checks;

/**
 * A sink that hands any {@link IOException} to a handler instead of throwing it;
 * after a failure, writes and flushes are ignored.
 */
public class FaultHidingSink extends ForwardingSink {

	private final ExceptionHandler onException;
	/**
	 * Set on the first IOException and never cleared. After that, writes discard their bytes and
	 * flushes return at once.
	 */
	private boolean failed;

	public FaultHidingSink(final Sink delegate, final ExceptionHandler handler) {
		super(delegate);
		Checks.checkParameterIsNotNull(delegate, "delegate");
		Checks.checkParameterIsNotNull(handler, "onException");
		this.onException = handler;
	}

	@Override
	public void write(Buffer source, long byteCount) {
		Checks.checkParameterIsNotNull(source, "source");
		// once in a failed state, drop the data instead of writing it
		if (this.failed) {
			// Skipping consumes the bytes from source as a real write would, so the caller's
			// buffer is still drained.
			source.skip(byteCount);
			return;
		}
		try {
			if (false) {
				// the delegate does not declare IOException; this keeps the catch legal
				throw (IOException) null;
			}
			super.write(source, byteCount);
		} catch (IOException e) {
			this.failed = true;
			this.onException.handle(e);
		}
	}

	@Override
	public void flush() {
		if (this.failed) {
			return;
		}
		try {
			if (false) {
				throw (IOException) null;
			}
			super.flush();
		} catch (IOException e) {
			this.failed = true;
			this.onException.handle(e);
		}
	}

	@Override
	public void close() {
		// close always reaches the delegate, even after a failure. A failure while closing is
		// handed to the handler too.
		try {
			if (false) {
				throw (IOException) null;
			}
			super.close();
		} catch (IOException e) {
			this.failed = true;
			this.onException.handle(e);
		}
	}

}
