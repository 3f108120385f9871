/*
 * A list row for one day of finances, bound to a pair of a FinanceTabType ordinal and a
 * FinanceDailyResumeModelView. bind stores currentItem first, because isFutureDate and the click
 * listener both read it. It then writes the amount and then the date. That order matters: for a
 * future date, bindDate overwrites the amount text and colour with the pending label. Dates are
 * compared against creationDate, the moment the view was built, not the moment of binding.
 */
package com.rennenia.earnings.itemsView.finances

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.finances.FinanceDailyResumeModelView
import com.rennenia.earnings.ui.finances.FinanceTabType
import java.util.Date
import java.util.Locale
import unnamed.ColorResourceIds
import unnamed.DimensionResourceIds
import unnamed.ItemFinanceDetailBinding
import unnamed.PriceFormatter
import unnamed.StringResourceIds
import unnamed.formatDate
import unnamed.parseIsoDate

class ItemFinanceDetailView(private val context: Context, val action: (Pair<Int, FinanceDailyResumeModelView>) -> Unit) :
    GenericItemView<Pair<Int, FinanceDailyResumeModelView>> {
    private val binding: ItemFinanceDetailBinding = ItemFinanceDetailBinding.inflate(LayoutInflater.from(context))
    private val creationDate: Date = Date()
    /**
     * Reading this before the first bind throws, because it is lateinit.
     */
    private lateinit var currentItem: Pair<Int, FinanceDailyResumeModelView>

    init {
        // The same horizontal margin goes on both sides, and the row fills the parent's width.
        val marginHorizontal: Int = context.resources.getDimensionPixelSize(DimensionResourceIds.horizontalMargin)
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        with(params) {
            marginStart = marginHorizontal
            marginEnd = marginHorizontal
        }
        binding.root.layoutParams = params
    }

    private fun isFutureDate(): Boolean {
        val itemDate = currentItem.second.date.parseIsoDate()
        // Strictly after: a date equal to creationDate counts as past, so its row stays clickable
        // and shows its amount.
        return itemDate.after(creationDate)
    }

    private fun bindDate(item: Pair<Int, FinanceDailyResumeModelView>) {
        if (isFutureDate()) {
            val color = ContextCompat.getColor(context, ColorResourceIds.colorPending)
            binding.date.setTextColor(color)
            binding.amount.setTextColor(color)
            binding.icon.setColorFilter(color)
            binding.amount.text = context.getString(StringResourceIds.futurePaymentLabel)
        } else {
            val color = ContextCompat.getColor(context, ColorResourceIds.colorDefault)
            binding.date.setTextColor(color)
            binding.icon.setColorFilter(color)
        }
        val dateText = item.second.date
            .parseIsoDate()
            .formatDate("EEEE d")
            .replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else "" + char }
            .let { formattedDate -> if (item.second.paid) formattedDate + " " + context.getString(StringResourceIds.paidSuffix) else formattedDate }

        binding.date.text = dateText
    }

    private fun bindAmount() {
        // The first element of the pair decides which column is shown: debt on the DEBTS tab,
        // earning on every other tab.
        val isDebt = currentItem.first == FinanceTabType.DEBTS.ordinal
        val amount = if (isDebt) currentItem.second.debt else currentItem.second.earning
        binding.amount.text = PriceFormatter.format(amount)
        // Worked cases: debt 3.0 gives the positive colour, earning -2.0 or debt -2.0 gives the
        // negative colour, and earning 12.5 or debt 0.0 gives the default colour.
        val color = when {
            isDebt && amount > 0.0 -> ContextCompat.getColor(context, ColorResourceIds.colorPositive)
            amount < 0.0 -> ContextCompat.getColor(context, ColorResourceIds.colorNegative)
            else -> ContextCompat.getColor(context, ColorResourceIds.colorDefault)
        }
        binding.amount.setTextColor(color)
    }

    override fun bind(item: Pair<Int, FinanceDailyResumeModelView>) {
        currentItem = item
        binding.root.setSingleClickListener {
            // Clicks on future-dated rows are ignored, so action only fires for dates up to
            // creationDate.
            if (isFutureDate().not()) {
                action(item)
            }
        }
        bindAmount()
        bindDate(item)
    }

    override val data: Pair<Int, FinanceDailyResumeModelView> get() {
        return currentItem
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
