package unnamed

import android.graphics.Color
import android.view.View
import com.rennenia.perfomance.genericModels.MetricOrderModelView
import com.valvavan.storekeeper.R

/**
 * One order of a metric section: its name (the order id when there is none), its date and its
 * status, drawn in the status color the service sends.
 */
class MetricOrderItem(private val order: MetricOrderModelView) : BindableItem<ItemMetricOrderBinding>() {

    override fun getLayout(): Int = R.layout.item_metric_order

    override fun bind(viewBinding: ItemMetricOrderBinding, position: Int) {
        viewBinding.textViewName.text = order.name ?: order.orderId
        viewBinding.textViewDate.text = order.date.orEmpty()
        viewBinding.textViewDate.visibility = if (order.date.isNullOrBlank()) View.GONE else View.VISIBLE
        viewBinding.textViewStatus.text = order.status.orEmpty()
        viewBinding.textViewStatus.visibility = if (order.status.isNullOrBlank()) View.GONE else View.VISIBLE
        // A missing or malformed color keeps the text's own color.
        order.statusColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?.let(viewBinding.textViewStatus::setTextColor)
    }
}
