package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Implementation of [InteractionSource], which allows manually emitting a new
 * [Interaction], which will then be sent to all collectors of [channel].
 */
private class InteractionSourceImpl : InteractionSource {
    /**
     * Keeps up to 16 interactions that no collector has taken. When full it drops the oldest, so
     * emit never suspends and tryEmit always succeeds.
     */
    override val channel = MutableSharedFlow<Interaction>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override suspend fun emit(interaction: Interaction) = channel.emit(interaction)
    override fun tryEmit(interaction: Interaction) = channel.tryEmit(interaction)
}
