/*
 * Abstract base holding a test observer's shared state: lists of received values and errors, a
 * latch created with count one, elapsed time, a done flag and subscription and request counters.
 */
package unnamed;

import io.reactivex.internal.util.VolatileSizeArrayList;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * @param <T> the value type
 * @param <U> the type of the actual subclass
 */
public abstract class BaseTestObserver<T, U extends BaseTestObserver<T, U>> implements DisposableResource {
	/**
	 * Count of one, so a single countDown releases every waiter.
	 */
	protected final CountDownLatch doneSignal;
	protected final List<T> values;
	protected final List<Throwable> errors;
	protected long elapsedNanos;
	protected boolean done;
	protected int subscriberCount;
	protected int requested;

	protected BaseTestObserver() {
		values = new VolatileSizeArrayList<T>();
		errors = new VolatileSizeArrayList<Throwable>();
		doneSignal = new CountDownLatch(1);
	}
}
