/*
 * Binds one in-progress incentive to a list row: the time-left line, the quick-reward line and the
 * accumulated-earning line, plus a detail link that hands the incentive back to the caller. bind
 * first runs bindData, which stores the binding and fills the text views, then initListeners wires
 * the click. The stored binding is shared by every private helper, so each helper relies on
 * bindData having run earlier in the same bind call.
 */
package com.rennenia.earnings.ui.incentive.items

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.rennenia.earnings.modelsViews.IncentiveModelView
import unnamed.BindableItem
import unnamed.ColorIds
import unnamed.ItemIncentiveProgressBinding
import unnamed.LayoutIdentifiers
import unnamed.PriceFormatter
import unnamed.StringResourceIds
import unnamed.getHourOfDay
import unnamed.getMinuteOfHour
import unnamed.minutesToDays

class ItemIncentiveProgressView(
    private val incentiveItem: IncentiveModelView,
    private val clickListener: (incentiveItem: IncentiveModelView) -> Unit
) : BindableItem<ItemIncentiveProgressBinding>() {

    /**
     * Assigned only inside bindData; reading it before that throws, so buildDurationText and
     * initListeners must run after the assignment.
     */
    private lateinit var binding: ItemIncentiveProgressBinding

    /**
     * Appends the localized label unstyled, then the duration, and makes only the duration bold
     * and in the time-left color; for a 10-character label and "2d - 5:30", both spans cover
     * indexes 10 to 19.
     */
    private fun buildDurationText(duration: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val context = binding.root.context
        spannableStringBuilder.append(context.getString(StringResourceIds.incentiveTimeLeftLabel))
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.incentiveTimeLeftColor))
        val spanStart = spannableStringBuilder.length
        val boldSpanStart = spannableStringBuilder.length
        spannableStringBuilder.append(duration)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            boldSpanStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            spanStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    private fun initListeners() {
        binding.textViewShowDetail.setSingleClickListener {
            clickListener(
                incentiveItem
            )
        }
    }

    private fun bindData(binding: ItemIncentiveProgressBinding, item: IncentiveModelView) {
        this.binding = binding
        binding.setIncentive(incentiveItem)

        val time = item.leftTimeInMinutes
        val days = (time).minutesToDays()
        val hours = time.getHourOfDay()
        val minutes = time.getMinuteOfHour()
        // Days, hours and minutes all come from the same minute count, through the minutesToDays,
        // getHourOfDay and getMinuteOfHour extensions.
        binding.textViewTimeLeft.text = buildDurationText("${days}d - $hours:$minutes")

        binding.textViewQuickReward.text = binding.root.context.getString(
            StringResourceIds.incentiveQuickRewardFormat,
            PriceFormatter.format(item.quickRewardData.earningsForOrder)
        )

        binding.textViewAccumulatedEarning.text = binding.root.context.getString(
            StringResourceIds.incentiveAccumulatedEarningFormat,
            PriceFormatter.format(item.accumulatedEarning)
        )
    }

    override fun getLayout(): Int = LayoutIdentifiers.itemIncentiveProgress

    override fun bind(viewBinding: ItemIncentiveProgressBinding, position: Int) {
        bindData(viewBinding, incentiveItem)
        initListeners()
    }
}
