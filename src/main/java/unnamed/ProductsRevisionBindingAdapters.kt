package unnamed

import android.widget.TextView
import androidx.core.view.isVisible
import com.valvavan.storekeeper.R

object ProductsRevisionBindingAdapters {

    /**
     * The alert shows while a price difference is required and a product to report still has
     * its difference pending.
     */
    @JvmStatic
    fun bindPendingAlert(textView: TextView, state: ProductsRevisionModel) {
        val hasPending = state.requirePriceDifference && state.productsToReportPriceDifference.any { it.isPending() }
        if (hasPending) textView.setText(R.string.price_difference_pending_message)
        textView.isVisible = hasPending
    }
}
