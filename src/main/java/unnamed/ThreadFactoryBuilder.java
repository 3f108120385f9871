package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder {
	private String namePrefix = null;
	private Boolean daemon = null;
	private Integer priority = null;
	private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
	private ThreadFactory backingThreadFactory = null;
	
	public ThreadFactoryBuilder() {
	}
	
	/**
	 * Sets the naming format to use when naming threads ({@link Thread#setName}) which are created
	 * with this ThreadFactory.
	 *
	 * @param nameFormat a {@link String#format(String, Object...)}-compatible format String, to which a
	 *     unique integer (0, 1, etc.) will be supplied as the single parameter. This integer will
	 *     be unique to the built instance of the ThreadFactory and will be assigned sequentially.
	 * @return this for the builder pattern
	 */
	public ThreadFactoryBuilder setNameFormat(final String nameFormat) {
		// Formatting once with 0 makes a bad pattern throw here at configuration time instead of
		// in newThread. For example, "worker-%d" gives "worker-0".
		format(nameFormat, 0);
		namePrefix = nameFormat;
		return this;
	}
	
	/**
	 * Sets daemon or not for new threads created with this ThreadFactory.
	 *
	 * @param daemon whether or not new Threads created with this ThreadFactory will be daemon threads
	 * @return this for the builder pattern
	 */
	public ThreadFactoryBuilder setDaemon(final boolean daemon) {
		this.daemon = daemon;
		return this;
	}
	
	/**
	 * Sets the handler for uncaught exceptions for new threads created with this ThreadFactory.
	 *
	 * @param uncaughtExceptionHandler the uncaught exception handler for new Threads created with
	 *     this ThreadFactory
	 * @return this for the builder pattern
	 */
	public ThreadFactoryBuilder setUncaughtExceptionHandler(
			final Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
		this.uncaughtExceptionHandler = ArgumentChecks.checkNotNull(uncaughtExceptionHandler);
		return this;
	}
	
	/** Returns a new thread factory using the options supplied during the building process. */
	public ThreadFactory build() {
		return buildThreadFactory(this);
	}
	
	private static ThreadFactory buildThreadFactory(final ThreadFactoryBuilder builder) {
		// Options are copied at build time, so later builder calls never change factories already
		// built.
		final var nameFormat = builder.namePrefix;
		final var daemon = builder.daemon;
		final var priority = builder.priority;
		final var uncaughtExceptionHandler = builder.uncaughtExceptionHandler;
		// With no backing factory, Executors.defaultThreadFactory supplies non-daemon threads at
		// normal priority. Any option left unset below keeps its value.
		final var backingThreadFactory = builder.backingThreadFactory == null
				? Executors.defaultThreadFactory()
				: builder.backingThreadFactory;
		// Each built factory gets its own counter starting at 0. The counter is null only when
		// there is no name format, which is also the only case where it goes unused.
		final var count = nameFormat != null ? new AtomicLong(0) : null;
		return new ThreadFactory() {
			@Override
			public Thread newThread(final Runnable runnable) {
				final var backingThread = backingThreadFactory.newThread(runnable);
				if (nameFormat != null) {
					// For example, "pool-%d" names threads pool-0, pool-1 and so on in creation
					// order.
					backingThread.setName(format(nameFormat, Objects.requireNonNull(count).getAndIncrement()));
				}
				if (daemon != null) {
					backingThread.setDaemon(daemon);
				}
				if (priority != null) {
					backingThread.setPriority(priority);
				}
				if (uncaughtExceptionHandler != null) {
					backingThread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
				}
				return backingThread;
			}
		};
	}
	
	private static String format(final String format, final Object... args) {
		// Locale.ROOT keeps the digits in thread names independent of the device locale.
		return String.format(Locale.ROOT, format, args);
	}
}
