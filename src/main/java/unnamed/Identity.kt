package unnamed

/**
 * An [Int] value tagged with the type [T].
 */
@JvmInline
value class Identity<T>(val value: Int)
