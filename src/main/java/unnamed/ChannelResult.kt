/*
 * Wraps a channel operation's outcome in one untyped holder. A plain value means success, a Failed
 * instance means failure, and its Closed subclass adds an optional cause. The companion builds
 * each form, and every accessor tells them apart by a type check on the holder, so a successful
 * value needs no extra wrapper object.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
@JvmInline
public value class ChannelResult<out T> @PublishedApi internal constructor(
    @PublishedApi internal val holder: Any?
) {
    public val isSuccess: Boolean get() = holder !is Failed

    public val isClosed: Boolean get() = holder is Closed

    /**
     * A successful null value also yields null here, so null alone does not tell success from
     * failure.
     */
    public fun getOrNull(): T? = if (holder is Failed) null else holder as T

    public fun getOrThrow(): T {
        when (holder) {
            is Failed -> {
                // A Closed result with a cause rethrows that cause; a Closed result without one,
                // or a plain failure, falls through to IllegalStateException.
                if (holder is Closed) holder.cause?.let { throw it }
                throw IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: $holder")
            }
            else -> return holder as T
        }
    }

    public fun exceptionOrNull(): Throwable? = if (holder is Closed) holder.cause else null

    override fun toString(): String = if (holder is Closed) holder.toString() else "Value($holder)"

    public companion object {
        /**
         * Represents a successful channel operation and contains the [value].
         */
        @Suppress("NOTHING_TO_INLINE")
        public inline fun <E> success(value: E): ChannelResult<E> =
            ChannelResult(value)

        /**
         * Represents a failed channel operation because the channel was closed,
         * containing the corresponding [cause].
         */
        public fun <E> closed(cause: Throwable?): ChannelResult<E> =
            ChannelResult(Closed(cause))

        /**
         * Represents a failed channel operation.
         */
        @Suppress("NOTHING_TO_INLINE")
        internal inline fun <E> failed(): ChannelResult<E> = ChannelResult(FAILED)

        /**
         * One shared Failed instance serves every failed() call.
         */
        private val FAILED = Failed()
    }

    public open class Failed {
        override fun toString(): String = "Failed"
    }

    /**
     * Represents a closed channel.
     */
    public class Closed(
        @JvmField
        public val cause: Throwable?
    ) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * Equality rests on the cause alone, so the hash does too; a null cause hashes to 0
         * through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }
}
