package unnamed

/**
 * Hands out marker ids: each call returns a new one, counting up from 1 for the life of the
 * process.
 */
object MarkerIds {
    private var last = 0

    @Synchronized
    fun next(): Int = ++last
}
