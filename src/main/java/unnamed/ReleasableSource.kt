package unnamed

/**
 * A source that can be awaited until it is ready and released afterwards.
 */
interface ReleasableSource {
    val count: Int

    /**
     * Checks if this source is ready to be consumed.
     *
     * @return true if ready, false otherwise
     */
    val isReady: Boolean

    /**
     * Suspends until this source is ready.
     */
    suspend fun await()

    /**
     * Releases this source.
     */
    fun release()
}
