/*
 * Binds one incentive row: the amount, the reward, the completed-order count and an orders label
 * whose digits are highlighted, plus a toggle that shows or hides the orders list. bind stores the
 * binding first, because the highlight, label and toggle helpers all read it. The expanded flag
 * lives on the item rather than the view, so bind re-applies the list visibility and the toggle
 * icon each time the row is bound.
 */
package unnamed

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

class IncentiveItemView(private val incentiveItem: IncentiveModel) : BindableItem<IncentiveItemBinding>() {

    /**
     * Both patterns go to TextSpanUtils.highlightRegex. This one matches a space followed by one
     * digit, and suffixPattern matches a slash and trailing digits at the end.
     */
    private val numberPattern = " [0-9]"
    private val suffixPattern = "/[0-9]*$"

    private lateinit var binding: IncentiveItemBinding
    private var expanded = false

    private fun highlightText(
        text: CharSequence?,
        pattern: String,
        textColor: Int = ColorResources.highlightDefault
    ): CharSequence {
        val color = ContextCompat.getColor(binding.root.context, textColor)
        return TextSpanUtils.highlightRegex(
            text,
            pattern,
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(color)
        )
    }

    private fun setupToggleClick() {
        binding.imageViewToggle.setOnClickListener { view ->
            onToggleClicked(view)
        }
    }

    private fun onToggleClicked(view: View) {
        toggleOrders()
    }

    private fun bindIncentive(binding: IncentiveItemBinding, item: IncentiveModel) {
        this.binding = binding
        binding.setIncentive(incentiveItem)

        binding.textViewAmount.text =
            "${binding.root.context.getString(StringResources.incentiveAmount)}: ${PriceFormatter.format(item.amount.toDouble(), true)}"
        binding.textViewReward.text =
            binding.root.context.getString(StringResources.incentiveReward, PriceFormatter.format(item.reward.amount, true))
        binding.textViewCompletedOrders.text = binding.root.context.resources.getQuantityString(
            PluralResources.completedOrders,
            item.completedOrders,
            item.completedOrders
        )

        // The multiplier shows only when it is enabled and not disabled. With multiplier 2 the
        // label becomes the label followed by the formatted orders string; with multiplier 1 it
        // stays the bare label.
        val highlightedText = formatOrdersLabel(
            orderMultiplier = item.orderMultiplier,
            orders = item.ordersCount,
            label = item.label,
            isMultiplierVisible = !(item.multiplierDisabled || !item.multiplierEnabled)
        ).let { highlightText(it, numberPattern, resolveStatusColor()) }

        // A second pass over the already spanned text colors the trailing suffix with the default
        // highlight.
        binding.textViewOrders.text = highlightText(highlightedText, suffixPattern)
    }

    private fun formatOrdersLabel(
        orderMultiplier: Int, orders: Int, label: String, isMultiplierVisible: Boolean
    ) = binding.root.context.resources.getString(StringResources.ordersMultiplier, orders, orderMultiplier)
        .takeIf { orderMultiplier > 1 && isMultiplierVisible }
        ?.let { "$label $it" }
        ?: label

    private fun toggleOrders() {
        expanded = !expanded
        binding.recyclerViewOrders.isVisible = expanded
        binding.imageViewToggle.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                if (expanded) IconResources.collapse else IconResources.expand
            )
        )
    }

    private fun resolveStatusColor(): Int {
        // The goal is the largest ordersAmount among goalSteps. With steps 5 and 10, 10 completed
        // orders reach it and 7 stay pending. Inactive incentives use the default color before
        // that check is made.
        val multiplierGoal = if (incentiveItem.goalSteps?.isNotEmpty().orFalse()) {
            incentiveItem.goalSteps?.maxOf { it.ordersAmount }.orZero()
        } else {
            0
        }
        val orders = incentiveItem.completedOrders

        return when {
            incentiveItem.isInactive -> ColorResources.highlightDefault
            orders >= multiplierGoal -> ColorResources.goalReached
            else -> ColorResources.goalPending
        }
    }

    override fun getLayout(): Int {
        return LayoutIdentifiers.incentiveItem
    }

    override fun bind(viewBinding: IncentiveItemBinding, position: Int) {
        bindIncentive(viewBinding, incentiveItem)
        // Setting the listener on every bind replaces any listener left by a previous item on a
        // reused view.
        setupToggleClick()
        viewBinding.recyclerViewOrders.isVisible = expanded
        viewBinding.imageViewToggle.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.root.context,
                if (expanded) IconResources.collapse else IconResources.expand
            )
        )
    }
}
