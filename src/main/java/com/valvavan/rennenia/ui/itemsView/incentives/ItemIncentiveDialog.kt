/*
 * Renders one incentive inside a dialog list. `bind` must run first: it stores the model in a
 * lateinit field that the title, status and amount builders all read. The title is the model's
 * name and maximum earning in bold, followed by a plain max-orders line. The status and amount
 * lines are picked from the sign-up and start-date checks. The register button passes the current
 * model to the click callback.
 */
package com.valvavan.rennenia.ui.itemsView.incentives

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.IncentiveDialogModel
import unnamed.ItemIncentiveDialogBinding
import unnamed.PriceFormatter
import unnamed.formatDuration

class ItemIncentiveDialog(private val context: Context) : GenericItemView<IncentiveDialogModel> {

    /**
     * Reading `data` or any builder before `bind` throws, because this is lateinit.
     */
    private lateinit var incentiveDialogModel: IncentiveDialogModel
    private val binding =
        ItemIncentiveDialogBinding.inflate(LayoutInflater.from(context), null, false).apply {
            // Inflated with no parent, so no parent-supplied params exist; these make it fill the
            // width and wrap its height.
            root.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    private fun buildAmountText(): SpannableStringBuilder {
        val amount = with(incentiveDialogModel) {
            // Once the start is on or before now, the text shows the formatted remaining time in
            // one colour. Otherwise it shows the start day and time in another. The Pair carries
            // the colour resource first and the string second.
            if (isStartDateLessThatOrEqualCurrentDate()) {
                val rewardTime = leftTimeInMinutes.formatDuration()
                R.color.valvavan to context.getString(R.string.incentives_finished_dialog, rewardTime)
            } else {
                R.color.medium to context.getString(
                    R.string.incentive_start_day_month, dayAndMonth, hourAndMinutes
                )
            }
        }
        return SpannableStringBuilder().apply {
            val colorAmount = ContextCompat.getColor(context, amount.first)
            val colorSpan = ForegroundColorSpan(colorAmount)
            // Zero on a fresh builder, so the colour spans the whole string.
            val colorStart = length
            append(amount.second)
            setSpan(colorSpan, colorStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Build max orders text
     * */
    private fun buildMaxOrdersText(): String {
        val builder: String
        // Quick rewards use a fixed string with no count; other incentives insert `maxOrders`.
        if (incentiveDialogModel.isQuickReward) {
            builder = context.getString(R.string.quickrewards_max_orders)
        } else {
            builder = context.getString(R.string.incentive_max_orders, incentiveDialogModel.maxOrders)
        }
        return builder
    }

    @StringRes
    private fun getStatusTextRes(): Int {
        // Branches are checked in order. A signed-up incentive that has started shows progress,
        // and one that has not started shows pending whether or not the user signed up. A started
        // incentive the user did not sign up for falls to the empty-string resource.
        val text = when {
            incentiveDialogModel.isSignedUp && incentiveDialogModel.isStartDateLessThatCurrentDate() -> R.string.incentives_progress
            incentiveDialogModel.isStartDateLessThatCurrentDate().not() -> R.string.copy_pending
            else -> R.string.copy_empty_string
        }
        return text
    }

    private fun buildTitleText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldSpanStart = this.length
            // The name, a newline, "+" and the formatted `maxEarning` are all bold, e.g.
            // "Weekend\n+" followed by the price.
            append(incentiveDialogModel.name + "\n+" + PriceFormatter.format(incentiveDialogModel.maxEarning))
            setSpan(boldSpan, boldSpanStart, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Appended after the span's exclusive end, so the max-orders text is not bold. It also
        // follows the price directly, with no separator.
        return builder.append(buildMaxOrdersText())
    }

    override fun bind(item: IncentiveDialogModel) {
        // Assigned before the builders below run, because each of them reads this field.
        incentiveDialogModel = item
        binding.model = item
        with(binding) {
            titleText.text = buildTitleText()
            statusText.text = this@ItemIncentiveDialog.context.getString(getStatusTextRes())
            amountText.text = buildAmountText()
        }
    }

    override val data: IncentiveDialogModel
        get() = incentiveDialogModel

    override val view get() = binding.root

    /**
     * Passes `data` as it stands at click time, so after a rebind the click reports the newest
     * model.
     */
    override fun setOnClickListener(function: (IncentiveDialogModel) -> Unit) {
        binding.buttonRegister.setSingleClickListener {
            function.invoke(data)
        }
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
