/*
 * Binds one performance metric to a list row. bind stores the view binding, sets the model on it,
 * adds a bottom margin when the model has order details, and then rebuilds one child row for each
 * rate range.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.storekeeper.R
import com.rennenia.perfomance.genericModels.MetricModelView

class MetricRateAdapter(
    private val context: Context,
    private val metricModelView: MetricModelView
) : BindableItem<MetricBinding>() {
    /**
     * Assigned in bind; the private helpers read it, so they must run after that assignment.
     */
    lateinit var binding: MetricBinding

    private fun bindBottomMargin() {
        if (metricModelView.orderDetails.orEmpty().isNotEmpty()) {
            val layoutParams = binding.metricContainer.layoutParams as RecyclerView.LayoutParams
            layoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.metric_bottom_margin)
            binding.metricContainer.layoutParams = layoutParams
        }
    }

    private fun addRateRangeViews() {
        // Clears rows left from an earlier bind of a reused view so that rows do not pile up; a
        // null rateRanges leaves the container empty.
        binding.metricsContainer.removeAllViews()
        metricModelView.rateRanges?.forEach { model ->
            val itemBinding = MetricItemView.inflate(LayoutInflater.from(context))
            itemBinding.setRateRange(model)
            itemBinding.setMetricModelView(metricModelView)
            binding.metricsContainer.addView(itemBinding.root)
        }
    }

    override fun getLayout() = R.layout.item_performance_system_metric_detail

    override fun bind(viewBinding: MetricBinding, position: Int) {
        binding = viewBinding
        binding.setMetricModelView(metricModelView)
        bindBottomMargin()
        addRateRangeViews()
    }
}
