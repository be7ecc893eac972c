package net.io;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * A sink that hands any {@link IOException} to a handler instead of throwing it;
 * after a failure, writes and flushes are ignored.
 */
public class FaultHidingSink extends ForwardingSink {

	private final Function1<IOException, Unit> onException;
	/**
	 * Set on the first IOException and never cleared. After that, writes discard their bytes and
	 * flushes return at once.
	 */
	private boolean failed;

	public FaultHidingSink(final Sink delegate, final Function1<IOException, Unit> handler) {
		super(delegate);
		Intrinsics.checkParameterIsNotNull(delegate, "delegate");
		Intrinsics.checkParameterIsNotNull(handler, "onException");
		this.onException = handler;
	}

	@Override
	public void write(Buffer source, long byteCount) throws IOException {
		Intrinsics.checkParameterIsNotNull(source, "source");
		// once in a failed state, drop the data instead of writing it
		if (this.failed) {
			// Skipping consumes the bytes from source as a real write would, so the caller's
			// buffer is still drained.
			source.skip(byteCount);
			return;
		}
		try {
			super.write(source, byteCount);
		} catch (IOException e) {
			this.failed = true;
			this.onException.invoke(e);
		}
	}

	@Override
	public void flush() {
		if (this.failed) {
			return;
		}
		try {
			super.flush();
		} catch (IOException e) {
			this.failed = true;
			this.onException.invoke(e);
		}
	}

	@Override
	public void close() {
		// close always reaches the delegate, even after a failure. A failure while closing is
		// handed to the handler too.
		try {
			super.close();
		} catch (IOException e) {
			this.failed = true;
			this.onException.invoke(e);
		}
	}

}
