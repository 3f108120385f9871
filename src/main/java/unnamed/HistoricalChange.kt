package unnamed

/**
 * Represents a single historical change to a position.
 */
class HistoricalChange(
    /**
     * Uptime at which the change was received, in milliseconds.
     */
    val uptimeMillis: Long,
    /**
     * The position at the time of the change.
     */
    val position: Dimensions2
) {
    /**
     * Not a data class: equality stays by reference, only toString is written.
     */
    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=$uptimeMillis, " +
            "position=$position)"
    }
}
