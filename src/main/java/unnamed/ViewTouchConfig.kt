/*
 * Maps TimingSample's fields onto touch settings: double-tap and long-press timeouts in
 * milliseconds, a fixed 40, and the instance's scaled touch slop.
 */
package unnamed

import android.view.ViewConfiguration

class ViewTouchConfig(private val viewConfiguration: ViewConfiguration) : TimingSample {
    override val totalBytes: Long get() = ViewConfiguration.getDoubleTapTimeout().toLong()
    override val freeBytes: Long get() = ViewConfiguration.getLongPressTimeout().toLong()
    override val usedBytes: Long get() = 40L
    override val usageRatio: Float get() = viewConfiguration.scaledTouchSlop.toFloat()
}
