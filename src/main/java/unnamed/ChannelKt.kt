package unnamed

import kotlinx.coroutines.channels.BufferOverflow

/**
 * Creates a channel with the specified capacity.
 *
 * When capacity is 0 (rendezvous), it is a `RendezvousChannel`.
 * When capacity is -1 (conflated), it is a `ConflatedChannel`.
 * When capacity is [Int.MAX_VALUE] (unlimited), it is an `UnlimitedChannel`.
 * When capacity is -2 (buffered), it is a `BufferedChannel` with the default capacity.
 * Other than these values, it is a `BufferedChannel` with the specified [capacity].
 */
@Suppress("FunctionName")
public fun <E> Channel(capacity: Int): Channel<E> =
    createChannelWithOverflow(capacity)

/**
 * Maps the special capacity values to channel types; every variant receives onUndeliveredElement.
 */
public fun <E> createChannelWithOverflow(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): Channel<E> =
    when (capacity) {
        0 -> { // rendezvous
            // A rendezvous has no buffer, so a non-suspending overflow policy needs a one-slot
            // buffer to drop into.
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                RendezvousChannel(onUndeliveredElement)
            else
                BufferedChannel(1, onBufferOverflow, onUndeliveredElement) // support buffer overflow with buffered channel
        }
        -1 -> { // conflated
            // Conflated already keeps only the latest element, so any other overflow policy is
            // rejected with IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedChannel(onUndeliveredElement)
        }
        Int.MAX_VALUE -> UnlimitedChannel(onUndeliveredElement) // unlimited: ignores onBufferOverflow
        -2 -> { // buffered: uses default capacity with SUSPEND
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY, onBufferOverflow, onUndeliveredElement)
            // buffered channel of one element that supports buffer overflow
            else BufferedChannel(1, onBufferOverflow, onUndeliveredElement)
        }
        else -> {
            // A one-slot buffer that drops the oldest element behaves as conflated, so capacity 1
            // with DROP_OLDEST reuses ConflatedChannel.
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                ConflatedChannel(onUndeliveredElement)
            else
                BufferedChannel(capacity, onBufferOverflow, onUndeliveredElement)
        }
    }
