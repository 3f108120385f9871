/*
 * A quantity picker that inflates its own layout and changes a count with increment and decrement
 * buttons. setup stores the upper limit, bag stock and callback, binds the buttons, and switches
 * between a bag-flow layout and a descriptive one. Each tap clamps the count to between 0 and
 * maxQuantity, then updateUi passes it to the callback, shows it, shows the remaining bags in the
 * bag flow, and restyles the number. Taps do nothing until setup has run, because the click
 * listeners are bound only there.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil

import com.valvavan.storekeeper.R

import kotlin.math.max
import kotlin.math.min

import unnamed.HtmlUtils
import unnamed.ViewChooseQuantityBagBinding

class ChooseQuantityBagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var quantity: Int = 0
    private var bagsStock: Int = 0
    private var onUnitsUpdated: (units: Int) -> Unit = {}
    /**
     * Int.MAX_VALUE leaves increment effectively uncapped until setup supplies a real limit.
     */
    private var maxQuantity: Int = Int.MAX_VALUE
    private var isBagFlow = false

    val binding: ViewChooseQuantityBagBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_choose_quantity_bag,
            this,
            true
        ) as ViewChooseQuantityBagBinding

    fun setup(
        maxQuantity: Int,
        bagsStock: Int,
        isBagFlow: Boolean,
        block: (units: Int) -> Unit
    )
    {
        this.maxQuantity = maxQuantity
        this.isBagFlow = isBagFlow
        this.bagsStock = bagsStock
        onUnitsUpdated = block
        // Calling setup again replaces the listeners and callback but keeps the current quantity.
        bindClickListeners()

        // In the bag flow, the available-bags text replaces the info and description texts.
        binding.textBagFlowInfo.visibility = if (isBagFlow) GONE else VISIBLE
        binding.textViewBagAvailable.visibility = if (isBagFlow) VISIBLE else GONE
        binding.textViewDescription.visibility = if (isBagFlow) GONE else VISIBLE

        if(isBagFlow)
            showBagsFlowInfo()
    }

    private fun showBagsFlowInfo ()
    {
        // Shows the full bagsStock; later updates subtract the chosen quantity.
        binding.textViewBagAvailable.text = HtmlUtils.toSpanned(resources.getString(R.string.copy_new_bags_flow, bagsStock))
        binding.imageViewBag.setImageResource(R.drawable.ic_bags)
    }

    private fun bindClickListeners() {
        binding.run {
            buttonIncrement.setOnClickListener { increment() }
            buttonDecrement.setOnClickListener { decrement() }
        }
    }

    private fun updateUi() {
        // Runs on every tap, even when clamping leaves the value unchanged, such as decrementing
        // at 0.
        onUnitsUpdated(quantity)
        binding.textViewQuantity.text = quantity.toString()

        if (isBagFlow) {
            // For example, 5 bags in stock with 2 chosen shows 3.
            val newStock = bagsStock - quantity
            updateAvailableText(newStock)
        }

        updateTextStyle()
    }

    private fun updateAvailableText(stock: Int) {
        val text = resources.getString(R.string.copy_new_bags_flow, stock)
        binding.textViewBagAvailable.text = HtmlUtils.toSpanned(text)
    }


    private fun updateTextStyle() {
        // A zero count keeps the medium style, and any positive count turns black.
        val style = if (quantity > 0) R.style.TextExtraHuge_Black_Bold else R.style.TextExtraHuge_Medium_Bold
        TextViewCompat.setTextAppearance(binding.textViewQuantity, style)
    }


    private fun decrement() {
        // Clamped at zero, so 0 stays 0.
        quantity = max(0, quantity - 1)
        updateUi()
    }

    private fun increment() {
        // Clamped at the limit; with maxQuantity 3, a count of 3 stays 3.
        quantity = min(quantity + 1, maxQuantity)
        updateUi()
    }
}
