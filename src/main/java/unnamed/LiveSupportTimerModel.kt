/*
 * Immutable data for a live-support timer: label, remaining time, two background colors and a
 * finish listener.
 */
package unnamed

import com.valvavan.rennenia.ui.itemsView.LiveSupportTimerView

data class LiveSupportTimerModel(
    val labelTime: String,
    val remainingTime: Int,
    val bgColor: Int,
    val bgReachedTimeColor: Int,
    val liveSupportTimerListener: LiveSupportTimerView.TimerFinishListener
)
