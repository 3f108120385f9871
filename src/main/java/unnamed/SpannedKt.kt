/*
 * Checks for spans of a type by asking nextSpanTransition for a boundary before the range end; the
 * end itself is returned when there is none.
 */
package unnamed

import android.text.Spanned

fun Spanned.hasSpan(type: Class<*>): Boolean {
    return this.nextSpanTransition(-1, this.length, type) != this.length
}

fun Spanned.hasSpanInRange(type: Class<*>, spanStart: Int, spanEnd: Int): Boolean {
    return this.nextSpanTransition(
        spanStart.minus(1),
        spanEnd, type
    ) != spanEnd
}
