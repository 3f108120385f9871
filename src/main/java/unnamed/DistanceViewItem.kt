package unnamed

import com.rennenia.earnings.R

class DistanceViewItem(
    private val distanceKm: Double
) : BindableItem<MessageLayoutBinding>() {

    private fun MessageLayoutBinding.bindDistance() {
        this.messageText.apply {
            // The distance goes through NumberFormatter.formatDefault before it is inserted into the
            // distance_km string.
            this.text = this.context.getString(R.string.distance_km, NumberFormatter.formatDefault(distanceKm))
        }
        this.messageText.text
    }

    override fun getLayout(): Int =
        R.layout.item_referrals_total_earnings

    override fun bind(view: MessageLayoutBinding, position: Int) {
        view.bindDistance()
    }
}
