package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.storekeeper.R

/**
 * The FIFO queue block of an order in store: one row per entry of bundles, here the order's queue
 * position as the server sends it. A blank position means the order is not in the queue yet, and
 * position 1 means the next order is the courier's. The card shows the order's store, products
 * and total.
 */
class FifoViewModel(val queuePosition: String, val order: Order? = null) {
    val bundles: List<String> get() = listOf(queuePosition)

    val isNotInQueue: Boolean get() = queuePosition.isBlank()

    val isFirst: Boolean get() = queuePosition.trim().toIntOrNull() == 1

    fun getQuantity(context: Context): SpannableStringBuilder =
        SpannableStringBuilder(order?.quantityProducts?.toString().orEmpty())

    fun getBundleNameFormat(context: Context): SpannableStringBuilder =
        SpannableStringBuilder(order?.storeName.orEmpty())

    fun getPriceFormat(context: Context): SpannableStringBuilder =
        SpannableStringBuilder(order?.let { PriceFormatter.formatPrice(it.totalValue) }.orEmpty())

    fun getLogo(context: Context): Drawable? = order?.let { ContextCompat.getDrawable(context, R.drawable.ic_shop) }
}
