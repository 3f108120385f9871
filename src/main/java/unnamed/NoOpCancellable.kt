package unnamed

/**
 * A no-op implementation of [Cancellation.Handle].
 */
private object NoOpCancellable : Cancellation.Handle {
    /**
     * The body is empty, so cancel can be called any number of times with no effect.
     */
    override fun cancel() {}
}
