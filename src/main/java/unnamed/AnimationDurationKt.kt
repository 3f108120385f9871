package unnamed

/**
 * Returns the duration in nanoseconds: ([l9b.b] + [l9b.c]) * 1,000,000.
 */
fun l9b.getDurationNanos(
    initialValue: zo,
    targetValue: zo,
    initialVelocity: zo
): Long = (this.b() + this.c()) * 1000000L
