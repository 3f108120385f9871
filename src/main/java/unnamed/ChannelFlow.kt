/*
 * Starts a coroutine around a channel built from capacity and overflow, and returns that coroutine
 * both as the block's ElementCollection receiver and as the ReceiveChannel callers read from.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext

/**
 * Starts a producer coroutine in [scope] whose channel buffers up to [capacity] elements
 * with the configured [overflow] strategy, and returns it.
 */
public fun <E> buildChannelFlow(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    overflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((cause: Throwable?) -> Unit)? = null,
    block: suspend ElementCollection<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = createChannelWithOverflow<E>(capacity, overflow)
    // Elements in context override the scope's own elements for any key both define.
    val coroutine = ChannelFlowCoroutine(scope.newCoroutineContext(context), channel)
    // The handler is registered before start, so it is already in place even if the block closes
    // the channel before start returns.
    onCompletion?.let { handler -> coroutine.invokeOnClose(handler) }
    coroutine.start(start = start, receiver = coroutine, onBlock = block)
    return coroutine
}
