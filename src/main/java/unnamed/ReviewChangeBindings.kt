package unnamed

import android.view.View
import android.widget.TextView
import com.valvavan.rennenia.network.models.orders.information.OrderUser
import com.valvavan.rennenia.ui.activities.TimerStatus
import com.valvavan.storekeeper.R

/**
 * Header of the review-changes screen. Once the review is saved the screen stops taking input and
 * the header asks the courier to continue; before that it names the customer and, while the timer
 * runs, counts the changes under review.
 */
object ReviewChangeBindings {

    @JvmStatic
    fun bindContainer(container: View, saved: Boolean) {
        container.isEnabled = !saved
    }

    @JvmStatic
    fun bindSubtitle(textView: TextView, saved: Boolean) {
        textView.setText(
            if (saved) R.string.select_order_review_change_continue_subtitle else R.string.select_order_review_change_subtitle
        )
    }

    @JvmStatic
    fun bindOrderUser(textView: TextView, orderUser: OrderUser?, timerStatus: TimerStatus?, saved: Boolean) {
        textView.text = if (saved || orderUser == null || timerStatus == TimerStatus.COMPLETED) {
            textView.context.getString(R.string.select_order_review_change_title)
        } else {
            orderUser.completeName.trim()
        }
    }

    @JvmStatic
    fun bindTimerInfo(textView: TextView, timerInfo: ReviewTimerInfo?, saved: Boolean) {
        if (saved || timerInfo == null) return
        val changes = timerInfo.removals + timerInfo.temporalProducts
        textView.text = textView.context.getString(R.string.select_order_review_change_title) + " ($changes)"
    }

    @JvmStatic
    fun bindTimerStatus(textView: TextView, timerInfo: ReviewTimerInfo?, timerStatus: TimerStatus?, saved: Boolean) {
        val done = saved || timerStatus == TimerStatus.COMPLETED || (timerInfo != null && timerInfo.removals + timerInfo.temporalProducts == 0)
        textView.setText(
            if (done) R.string.select_order_review_change_continue_subtitle else R.string.select_order_review_change_subtitle
        )
    }
}
