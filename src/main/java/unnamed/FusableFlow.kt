package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Fusing returns a flow that carries the given context and buffer settings; by default the context
 * is empty and a full buffer suspends.
 */
interface FusableFlow<T>: SuspendableFlow<T> {

    /**
     * Returns a flow fused with the given [context], buffer [capacity] and [onBufferOverflow] strategy.
     */
    fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): SuspendableFlow<T>
}
