package unnamed

interface SendChannel<in E> {
    val isClosedForSend: Boolean

    suspend fun sendSuspend(element: E)
    fun trySend(element: E): ChannelResult<Unit>
    fun close(cause: Throwable? = null): Boolean

    /**
     * Returns true on success and false on a failure with no cause. A failure with a cause is
     * thrown after recoverException.
     */
    fun offer(element: E): Boolean {
        val result = trySend(element)
        if (result.isSuccess) return true
        throw result.exceptionOrNull()?.let { recoverException(it) } ?: return false
        // must throw exception if the channel is in erroneous state:
    }
}
