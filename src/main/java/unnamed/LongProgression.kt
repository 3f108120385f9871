package unnamed

public open class LongProgression
    constructor
    (
    start: Long,
    endInclusive: Long,
    step: Long
) : Iterable<Long> {
    init {
        // A zero step never advances, and Long.MIN_VALUE cannot be negated.
        if (step == 0L) throw kotlin.IllegalArgumentException("Step must be non-zero.")
        if (step == Long.MIN_VALUE) throw kotlin.IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * The first element in the progression.
     */
    public val first: Long = start

    /**
     * The last element in the progression.
     */
    public val last: Long = getProgressionLastElementLong(start, endInclusive, step)

    /**
     * The step of the progression.
     */
    public val step: Long = step

    // Each call returns a new iterator from first to last.
    public override fun iterator(): LongIterator = LongProgressionIterator(
        first,
        last,
        step
    )

    public companion object
}
