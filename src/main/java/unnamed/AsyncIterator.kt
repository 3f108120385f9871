package unnamed

/**
 * Only hasNext may suspend. Call it before each next.
 */
public interface AsyncIterator<out E> {
    /**
     * Returns the next element in the iteration.
     */
    public operator fun next(): E

    /**
     * Returns `true` if the iteration has more elements, or `false` if it has been exhausted.
     */
    public suspend operator fun hasNext(): Boolean
}
