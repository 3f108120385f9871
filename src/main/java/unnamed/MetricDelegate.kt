/*
 * Renders one metric as a list item. bind stores the view binding, rebuilds the counters row with
 * one view per counter, and then adds the picking-order counters when they exist. Counters of type
 * progress or time use a plain layout, and every other type gets an underlined value. Picking
 * counters sit in a collapsible group that the view-more row toggles. The expanded flag persists
 * between those clicks.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.rennenia.perfomance.genericModels.MetricCounterModelView
import com.rennenia.perfomance.genericModels.MetricModelView

class MetricDelegate(

    private val context: Context,
    private val metric: MetricModelView
) : BindableItem<MetricsLayoutBinding>() {
    /**
     * Assigned in bind. Every helper below reads it, so none of them may run before bind has been
     * called.
     */
    private lateinit var binding: MetricsLayoutBinding
    /**
     * Whether the picking group is shown. It flips on each view-more click and is kept across
     * rebinds, because bind does not reset it.
     */
    private var expanded = false

    /**
     * Inflated without a parent, so LinearLayout params are set here: full width, wrapped height
     * and weight 1 within the counters row.
     */
    private fun createCounterView(counter: MetricCounterModelView): View {
        val binding = MetricCounterBindingBase.inflate(LayoutInflater.from(context))
        binding.setModel(counter)
        return binding.root.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
        }
    }

    /**
     * Uses the same sizing as createCounterView with the row layout. It ORs the underline flag
     * into the existing paint flags, so other text flags stay set.
     */
    private fun createUnderlinedCounterView(counter: MetricCounterModelView): View {
        val binding = CounterRowBinding.inflate(LayoutInflater.from(context))
        binding.setCounter(counter)
        binding.textViewValue.paintFlags =
            binding.textViewValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        return binding.root.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
        }
    }


    override fun getLayout(): Int {
        return LayoutRes.item_metric
    }

    /**
     * Shows the counter's rate (passed through floatOrZero), its total with an underline, and the
     * given icon.
     */
    private fun createPickingCounterView(counter: MetricCounterModelView, @DrawableRes iconResId: Int): View {
        val binding = PickingCounterBinding.inflate(LayoutInflater.from(context))
        binding.setCounter(counter)
        binding.textViewRate.text = counter.rateValue.floatOrZero().toString()
        binding.textViewTotal.text = counter.total.toString()
        binding.textViewTotal.paintFlags =
            binding.textViewTotal.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.imageViewIcon.setImageResource(iconResId)
        // Zero width with weight 1 so the picking counters share the row equally
        return binding.root.apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
        }
    }

    override fun bind(
        viewBinding: MetricsLayoutBinding, i: Int
    ) {
        binding = viewBinding
        // Clears views left from an earlier bind. Without this, a recycled view would accumulate
        // counters on every bind.
        binding.layoutCounters.removeAllViews()
        addCounters()
        addPickingOrders()
    }

    private fun addCounters() {
        // A null or empty counters list adds nothing, which leaves the row empty after the clear
        // above.
        metric.counters?.forEach {
            // Exactly "progress" and "time" get the plain view. Any other type string, including
            // an unexpected one, gets the underlined view.
            val counterView = when (it.type) {
                "progress", "time" -> createCounterView(it)
                else -> createUnderlinedCounterView(it)
            }
            binding.layoutCounters.addView(counterView)
        }
    }

    private fun addPickingOrders() {
        // When pickingOrders is null, this whole block is skipped, so layoutViewMore keeps
        // whatever visibility it already had.
        metric.pickingOrders?.let { pickingMetrics ->
            binding.layoutViewMore.visibility = View.VISIBLE
            // Cleared first, so each bind shows exactly two picking counters: picked orders with
            // the hen icon, then common orders with the chick icon.
            binding.layoutPickingCounters.removeAllViews()
            binding.layoutPickingCounters.addView(createPickingCounterView(pickingMetrics.pickedOrders, R.drawable.hen))
            binding.layoutPickingCounters.addView(createPickingCounterView(pickingMetrics.commonOrders, R.drawable.chick))

            binding.layoutViewMore.visibility = View.VISIBLE
            // Set again on every bind, replacing any earlier listener on the same view.
            binding.layoutViewMore.setOnClickListener(::onViewMoreClick)
        }
    }

    private fun onViewMoreClick(view: View){
       toggleGroupVisibility()
    }

    /**
     * Flips expanded first, then brings the group visibility, arrow angle and label into line with
     * the new value.
     */
    private fun toggleGroupVisibility() {
        // Toggle the visibility of the group view
        expanded = !expanded
        binding.groupPickingCounters.visibility = if (expanded) View.VISIBLE else View.GONE
        // Point the arrow according to the expanded state
        binding.imageViewArrow.rotation = if (expanded) 0f else 180f
        binding.textViewToggle.text = if (expanded) context.getString(R.string.read_less) else context.getString(R.string.text_view_more)
        ImageAnimHelper.rotate180(binding.imageViewArrow)
    }

}
