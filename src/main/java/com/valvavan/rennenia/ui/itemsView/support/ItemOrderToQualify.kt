/*
 * Shows one order awaiting a rating as a full-width row. bind() formats the rating time, takes the
 * store name and a formatted order id, and joins them into one styled text. The rate button sends
 * the order id to the action. The button reads data, which returns the lateinit ratingData, so
 * bind() must come first.
 */
package com.valvavan.rennenia.ui.itemsView.support

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.PendingOrdersToRateModel
import com.valvavan.storekeeper.R
import unnamed.ButtonLabelBinding
import unnamed.DateTimeUtils

class ItemOrderToQualify(
    private val context: Context,
    val action: (String) -> Unit
) : GenericItemView<PendingOrdersToRateModel> {

    private val binding: ButtonLabelBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_order_to_qualify,
        null,
        false,
    )
    private lateinit var ratingData: PendingOrdersToRateModel

    init {
        with(binding.root) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.buttonRate.setSingleClickListener({
            action(data.orderId)
        })
    }

    /**
     * Builds up to three lines, styling each with spans laid over the range it just appended. The
     * time and the order id get the caption size and blue color, and the store name is bold.
     */
    private fun buildOrderText(elapsedTime: String, storeName: String, orderID: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {

            val fontSize1Span = AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(R.dimen.font_caption1)
            )
            // st and pos mark where each segment starts. Both equal length here, so the size and
            // color spans cover the same range, including the trailing newline.
            var st = length
            val colorBlueShipCoveSpanTime = ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.blue_ship_cove)
            )
            var pos = length
            append(elapsedTime).append(
                '\n'
            )
            setSpan(colorBlueShipCoveSpanTime, pos, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(fontSize1Span, st, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


            val storeNameBoldSpan = StyleSpan(Typeface.BOLD)
            st = length
            // An empty store name adds no line, so the bold span then covers an empty range from
            // st to st.
            if(storeName.isNotEmpty()){
                append(storeName).append('\n')
            }

            setSpan(storeNameBoldSpan, st, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


            val fontSize1SpanAlertType = AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(R.dimen.font_caption1)
            )
            st = length

            val colorBlueShipCoveSpan = ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.blue_ship_cove)
            )
            pos = length
            // The order id is the last segment and has no trailing newline.
            append(orderID)

            setSpan(colorBlueShipCoveSpan, pos, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(fontSize1SpanAlertType, st, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    override fun bind(data: PendingOrdersToRateModel) {
        ratingData = data
        // Converts the timestamp from the first pattern to the second. If the call returns null,
        // time is empty, and the text still starts with a lone newline because buildOrderText
        // always appends one after the time.
        val time =
            DateTimeUtils.convertDateOptionalUtc(data.ratingCreatedAt, "yyyy-MM-dd HH:mm:ss", "d/MMM/yyyy \u2022 hh:mm a", true) ?: ""
        binding.textViewOrderDetail.text = buildOrderText(
            time,
            data.storeName,
            context.getString(R.string.format_id, data.orderId)
        )
    }

    override val data: PendingOrdersToRateModel
        get() = ratingData

    override val view: View? get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
