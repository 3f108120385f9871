package unnamed

/**
 * The latest value of a stream (`object`, null when there is none) and the error of its last
 * load, if that failed.
 */
class OptionalValue<T>(var `object`: T?) {

    var error: Any? = null

    fun isEmpty(): Boolean = `object` == null

    fun isOnError(): Boolean = error != null

    /**
     * Throws IllegalStateException when there is no value.
     */
    fun orThrow(): T = `object` ?: throw IllegalStateException("No value")

    fun getValue(): T = orThrow()
}
