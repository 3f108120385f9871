/*
 * Shows one PerformanceMetric as a list item through a data-binding layout. bind must run before
 * data is read, because it sets the lateinit metric. It pushes the metric and the compact flag
 * into the binding and hides the image when the metric has no value. setSelected only toggles the
 * root's selected state.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.valvavan.components.list.items.GenericItemView
import com.rennenia.perfomance.network.models.PerformanceMetric

class PerformanceMetricView(
    context: Context,
    private val compact: Boolean
) : GenericItemView<PerformanceMetric> {

    /**
     * The root's layout params are replaced so it fills the parent's width and wraps its own
     * height.
     */
    private val binding = PerformanceMetricBinding.inflate(LayoutInflater.from(context), null, true).apply {
        root.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }
    private lateinit var metric: PerformanceMetric

    override val view: View
        get() = binding.root

    override val data: PerformanceMetric
        get() = metric

    override fun bind(item: PerformanceMetric) {
        metric = item
        binding.metric = item
        binding.highlighted = compact
        binding.metricImage.visibility = if (metric.hasValue) View.VISIBLE else View.GONE
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
}
