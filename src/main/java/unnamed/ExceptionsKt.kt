package unnamed

/**
 * Delegates to [ThrowableUtils.addSuppressedException].
 */
public fun addSuppressedException(called: Throwable, exception: Throwable?): Unit =
    ThrowableUtils.addSuppressedException(called, exception)

/**
 * Delegates to [ThrowableUtils.stackTraceToString].
 */
public fun stackTraceToString(t: Throwable): String = ThrowableUtils.stackTraceToString(t)
