package unnamed

import android.view.View
import android.widget.TextView

/** Acceptance metrics of the auto-take screen. */
object AutoTakeBindingAdapters {

    @JvmStatic
    fun bindAcceptanceMetrics(textView: TextView, metrics: AcceptanceMetricsModel?) {
        textView.text = metrics?.acceptanceRate?.value?.let { "$it%" }
    }

    @JvmStatic
    fun bindAcceptanceMetricsText(textView: TextView, metrics: AcceptanceMetricsModel?, selfAccepting: Boolean) {
        // The auto-accept message shows only while self-accepting and when the counter has one.
        val message = metrics?.counterInformation?.autoAcceptMessage
        textView.text = message
        textView.visibility = if (selfAccepting && !message.isNullOrBlank()) View.VISIBLE else View.GONE
    }
}
