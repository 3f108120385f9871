package unnamed

/**
 * Returns the given completion unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T> wrapCompletion(
    completion: dh1<in T>
): dh1<T> = completion as dh1<T>

/**
 * Does nothing with the given frame.
 */
fun recordSuspend(
    frame: dh1<*>
) {
}

/**
 * Does nothing with the given frame.
 */
fun recordResume(
    frame: dh1<*>
) {
}
