package unnamed

/**
 * Stream contract whose collect suspends while it delivers values to the given collector.
 */
public interface SuspendableFlow<out T> {

    public suspend fun collect(collector: ValueCollector<@UnsafeVariance T>)
}
