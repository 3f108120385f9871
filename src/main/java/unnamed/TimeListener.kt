/*
 * Extends MeasurePolicy3 with a callback that receives a long timestamp.
 */
package unnamed

interface TimeListener : MeasurePolicy3 {
    fun setTimestamp(timestamp: Long)
}
