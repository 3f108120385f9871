package unnamed

import android.view.View
import android.widget.TextView

/**
 * Writes the amount, then grows the view in from nothing over duration ms. onEnd runs once the
 * view is at full size.
 */
fun expandWithAmount(view: View, amountView: TextView, amount: String, duration: Long, onEnd: () -> Unit) {
    amountView.text = amount
    view.visibility = View.VISIBLE
    view.scaleX = 0f
    view.scaleY = 0f
    view.animate().scaleX(1f).scaleY(1f).setDuration(duration).withEndAction(Runnable(onEnd)).start()
}
