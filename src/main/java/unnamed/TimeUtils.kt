package unnamed

object TimeUtils {

    @JvmStatic
    fun currentTimeMillis(): Long {
        // Wall-clock time. It can jump when the system clock changes, so it does not give reliable
        // elapsed intervals.
        return System.currentTimeMillis()
    }
}
