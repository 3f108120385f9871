/*
 * Tracks non-negative integer intervals that callers add and later remove, and reports the
 * smallest start and largest end across all of them. addInterval returns the instance to hand back
 * to removeInterval.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector

internal class BeyondBoundsInfo {
    private val intervals = MutableVector<Interval>(
        arrayOfNulls<Interval>(
            16
        ), 0
    )

    val isEmpty: Boolean
        get() = intervals.y()

    /**
     * Scans every interval and keeps the smallest start; for (3,5) and (1,4) it gives 1.
     */
    val minStart: Int
        get() {
            var minStart = intervals.r().start
            var i = 0
            val size = intervals.size
            if (size > 0) {
                @Suppress("UNCHECKED_CAST")
                val content = intervals.content as Array<Interval>
                do {
                    if (content[i].start < minStart) {
                        minStart = content[i].start
                    }
                    i++
                } while (i < size)
            }

            require(minStart >= 0)
            return minStart
        }

    /**
     * Same scan for the largest end; for (3,5) and (1,4) it gives 5.
     */
    val maxEnd: Int
        get() {
            var maxEnd = intervals.r().end
            var i = 0
            val size = intervals.size
            if (size > 0) {
                @Suppress("UNCHECKED_CAST")
                val content = intervals.content as Array<Interval>
                do {
                    if (content[i].end > maxEnd) {
                        maxEnd = content[i].end
                    }
                    i++
                } while (i < size)
            }

            return maxEnd
        }

    fun addInterval(start: Int, end: Int): Interval {
        val interval = Interval(start, end)
        intervals.add(interval)
        return interval
    }

    /**
     * Interval is a data class, so removal matches by value: with two equal intervals, one copy is
     * removed.
     */
    fun removeInterval(interval: Interval) {
        intervals.remove(interval)
    }

    data class Interval(val start: Int, val end: Int) {

        init {
            require(start >= 0)
            require(end >= start)
        }
    }
}
