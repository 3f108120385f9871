package unnamed

/**
 * Tag, message and throwable may each be null, so implementations must accept that.
 */
interface Logger3 {

    //Logger3 level
    val level: Int

    /**
     * Log given message at given level.
     *
     * @param tag Tag for this log message.
     * @param priority Priority level of the log message.
     * @param message Message to log.
     * @param t Throwable to log.
     */
    fun log(tag: String?, priority: Int, message: String?, t: Throwable?)
}
