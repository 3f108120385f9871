/*
 * A view for confirming a product's found quantity, either by typing into a numeric field or by
 * using increment and decrement buttons. bind stores the product and display options, then sets
 * the field alignment, shows one of two input layouts with a tooltip, fills in the denominator,
 * attaches the text watcher and renders. Button taps and typed text both change quantity and end
 * in refreshUnits, which reports the value to the registered callback, recolours the texts and
 * rewrites the label. Step sizes depend on whether the sale type is by weight and whether the
 * product is composite or a sub-product. bind must run before any button tap, because every step
 * and cap reads orderProduct.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.IconGravity

import kotlin.math.max
import kotlin.math.min

import unnamed.BaseTextWatcher
import unnamed.HtmlUtils
import androidx.lifecycle.LifecycleOwner
import unnamed.SaleTypeRules
import unnamed.SearchFieldBinding
import unnamed.applyTint
import unnamed.getDrawableOrNull
import unnamed.intOrZero
import unnamed.showBalloonAt
import unnamed.toggleKeyboard

class ConfirmUnitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_confirm_units,
            this,
            true
        ) as SearchFieldBinding

    /**
     * This is lateinit, so any tap or text change that reads it before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderProduct: ProductModel
    /**
     * A blank value means no denominator. Otherwise it appears in the labels and is parsed with
     * toInt as the typed-input ceiling in handleEditedText.
     */
    private var denominator: String = ""
    private var quantity: Int = 0
    private var showDenominator: Boolean = false
    private var isEditable: Boolean = false
    /**
     * Stays a no-op until setOnUnitsChanged is called, and is invoked on every refresh.
     */
    private var onQuantityChanged: (quantity: Int) -> Unit = {}
    /**
     * The step used for plain products that are not sold by weight.
     */
    private var defaultStep: Int = 1

    /**
     * Lazy so that bind and onDetachedFromWindow add and remove the same watcher instance.
     */
    private val textWatcher by lazy {
        UnitsTextWatcher()
    }

    init {
        binding.editTextUnits.inputType = InputType.TYPE_CLASS_NUMBER
    }

    // region lifecycle

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are rebound on each attach, but clicks read orderProduct, so bind must also
        // have run.
        bindClickListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After a detach, typed text no longer updates quantity until bind attaches the watcher
        // again.
        binding.editTextUnits.removeTextChangedListener(textWatcher)
    }
    // endregion

    private fun showTooltip(anchor: View) {
        // Without an else branch, plain products get no tooltip.
        when {
            orderProduct.isSubProduct -> anchor.showBalloonAt(
                this.buildTooltip(
                    context,
                    context.getString(R.string.copy_tooltip_combo_sub_product)
                )
            )
            orderProduct.isComposite() -> anchor.showBalloonAt(
                this.buildTooltip(
                    context,
                    context.getString(
                        R.string.copy_tooltip_promotional_product,
                        orderProduct.childProducts.first().quantity.toString()
                    )
                )
            )
        }
    }

    // region public methods
    fun bind(
        orderProduct: ProductModel,
        productDenominator: String = "",
        showDenominator: Boolean = false,
        isEditable: Boolean = false
    ) {
        this.orderProduct = orderProduct
        this.denominator = productDenominator
        this.showDenominator = showDenominator
        this.isEditable = isEditable

        // bind does not reset quantity, so refreshUnits immediately reports whatever value the
        // view already held.
        updateGravity()
        showFoundUnitTooltip()
        updateDenominator()
        attachTextWatcher()
        refreshUnits()
        updateErrorText()
    }

    fun setOnUnitsChanged(block: (quantity: Int) -> Unit) {
        onQuantityChanged = block
    }

    fun setErrorState(error: Boolean) {
        // Only switches the border and visibility; the error wording itself is set by
        // updateErrorText.
        binding.layoutFoundUnitsKeyboard.background =
            context.getDrawableOrNull(getBackgroundRes(error))
        binding.textViewError.visibility = if (error) View.VISIBLE else View.GONE
    }
    // endregion

    // region private methods
    private fun refreshUnits() {
        // The callback runs before the colours and label change.
        onQuantityChanged(quantity)
        binding.run {
            editTextUnits.setTextColor(
                ContextCompat.getColor(
                    context,
                    getUnitTextColor()
                )
            )
            textViewUnits.setTextColor(
                ContextCompat.getColor(
                    context,
                    getUnitTextColor()
                )
            )
        }
        updateUnitsText()
    }

    private fun getUnitTextColor() =
        if (quantity > 0) R.color.black else R.color.medium

    private fun getUnitSuffix() =
        if (SaleTypeRules.isWeightSaleType(orderProduct.saleType)) "gr" else ""

    /**
     * The weight sale type is checked first, so a weighted composite still uses gram steps.
     */
    private fun getDecrementalStep(): Int = when {
        SaleTypeRules.isWeightSaleType(orderProduct.saleType) -> getDecrementalStepForWeightByGrams()
        else -> getDecrementalStepForUnits()
    }

    private fun getIncrementalStep(): Int = when {
        SaleTypeRules.isWeightSaleType(orderProduct.saleType) -> getIncrementalStepForWeightByGrams()
        else -> getIncrementalStepForUnits()
    }

    private fun getDecrementalStepForUnits(): Int = when {
        // A composite steps by childQuantity; with childQuantity 6, taps go 0 → 6 → 12.
        orderProduct.isComposite() -> orderProduct.childQuantity
        orderProduct.isSubProduct -> orderProduct.quantity
        else -> defaultStep
    }

    /**
     * Uses the same rules as the decremental version, so up and down moves are symmetric for unit
     * products.
     */
    private fun getIncrementalStepForUnits(): Int = when {
        orderProduct.isComposite() -> orderProduct.childQuantity
        orderProduct.isSubProduct -> orderProduct.quantity
        else -> defaultStep
    }

    private fun getDecrementalStepForWeightByGrams(): Int = when {
        // At the minimum, the step equals the minimum, so the value drops straight to 0; with a
        // minimum of 250 and a step of 50, 300 → 250 → 0.
        quantity == orderProduct.getMinQuantityIfWeighted() -> orderProduct.getMinQuantityIfWeighted()
        else -> orderProduct.getStepQuantityIfWeighted()
    }

    private fun getIncrementalStepForWeightByGrams(): Int = when {
        // From zero, the first tap jumps to the minimum; with the same numbers, 0 → 250 → 300.
        quantity == 0 -> orderProduct.getMinQuantityIfWeighted()
        else -> orderProduct.getStepQuantityIfWeighted()
    }

    private fun getUnitsText() = when {
        // The denominator is added to the label only when it is non-blank and either
        // showDenominator is off or the user did not prefer the product; otherwise the label shows
        // the number and suffix only.
        !this.showDenominator || !this.orderProduct.isPreferredByUser -> when {
            denominator.isNotBlank() -> context.getString(
                R.string.new_detail_product_quantity,
                quantity.intOrZero().toString(),
                denominator
            )
            else -> "${quantity.intOrZero()}${getUnitSuffix()}"
        }
        else -> "${quantity.intOrZero()}${getUnitSuffix()}"
    }

    /**
     * Formats orderProduct.quantity, not the denominator field.
     */
    private fun getTextDenominator() = context.getString(
        R.string.confirm_units_denominator, this.orderProduct.quantity
    )

    private fun updateDenominator() {
        binding.textViewDenominator.visibility =
            if (shouldShowDenominator()) View.VISIBLE else View.GONE
        // The text is set even when the view is hidden.
        binding.textViewDenominator.text = getTextDenominator()
    }

    /**
     * A user-suggested product always shows it; otherwise it needs a non-blank denominator on a
     * product the user did not prefer.
     */
    private fun shouldShowDenominator(): Boolean =
        (!denominator.isBlank() && !orderProduct.isPreferredByUser) || orderProduct.isUserSuggested

    private fun attachTextWatcher() {
        binding.editTextUnits.addTextChangedListener(textWatcher)
    }

    private fun showFoundUnitTooltip(){
        when{
            // The keyboard branch is checked first, so it wins if both predicates hold. If neither
            // holds, both layouts keep their existing visibility.
            isUnitsInputVisible() -> {
                binding.layoutFoundUnitsKeyboard.visibility = View.VISIBLE
                showTooltip(binding.layoutFoundUnitsKeyboard)
                // Focus goes to the field so typed digits land there.
                binding.editTextUnits.requestFocus()
                toggleKeyboard()
            }
            isButtonInputVisible() -> {
                binding.layoutButtonFoundUnit.visibility = View.VISIBLE
                showTooltip(binding.layoutButtonFoundUnit)
            }
        }
    }


    private fun updateUnitsText() {
        binding.textViewUnits.text = getUnitsText()
    }

    private fun updateGravity() {
        // Right-aligned next to a visible denominator, centred otherwise.
        binding.editTextUnits.gravity =
            if (shouldShowDenominator()) Gravity.END else Gravity.CENTER
    }

    private fun updateErrorText() {
        binding.textViewError.text =
            HtmlUtils.toSpanned(context.getString(R.string.warning_text_confirm_unit, denominator))
    }

    // Keyboard input only for plain products sold in fractions
    private fun isUnitsInputVisible() =
        !orderProduct.isSubProduct && !orderProduct.isComposite() &&
                (SaleTypeRules.isAFreeFractional(orderProduct.saleType) ||
                        SaleTypeRules.isAFractional(orderProduct.saleType))

    /**
     * Sub-products, composites and products sold by weight use buttons.
     */
    private fun isButtonInputVisible() =
        orderProduct.isSubProduct || orderProduct.isComposite() || SaleTypeRules.isWeightSaleType(orderProduct.saleType)

    private fun getBackgroundRes(error: Boolean) =
        if (error) R.drawable.background_border_orange_radius_fivedp else
            R.drawable.background_radius_fivedp

    private fun decrement() {
        // Clamped at zero; with a step of 6, a quantity of 4 becomes 0.
        quantity = max(0, quantity - getDecrementalStep())
        refreshUnits()
    }

    private fun increment() {
        // Capped at the product's getMaxQuantityIfWeighted().
        quantity = min(quantity + getIncrementalStep(), orderProduct.getMaxQuantityIfWeighted())
        refreshUnits()
    }

    private fun bindClickListeners() = binding.run {
        buttonIncrement.setOnClickListener {
            increment()
        }
        buttonDecrement.setOnClickListener {
            decrement()
        }
    }
    // endregion

    private fun buildTooltip(context: Context, text: String): Balloon {
        // A full-width, 75-high tooltip with a centred top arrow, white text on blue and a close
        // icon. It dismisses on a click or an outside touch, and is tied to the host lifecycle
        // when the context is a LifecycleOwner.
        return Balloon.Builder(context).run {
            setArrowSize(10)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowPosition(0.5f)
            setIsVisibleArrow(true)
            setWidthRatio(1f)
            setHeight(75)
            setTextSize(14f)
            setText(text)
            setTextColorResource(R.color.white)
            setCornerRadius(4f)
            setPaddingRight(12)
            setPaddingLeft(12)
            setMarginLeft(12)
            setMarginRight(12)
            setBackgroundColorResource(R.color.blue_ultra)
            setIconGravity(IconGravity.START)
            setIconDrawable(context.getDrawableOrNull(R.drawable.icon_close)?.run {
                this.applyTint(Color.WHITE)
            })
            if (context is LifecycleOwner) setLifecycleOwner(context)
            setDismissWhenClicked(true)
            setDismissWhenTouchMargin(true)
            setBalloonAnimation(BalloonAnimation.FADE)
            build()
        }
    }

    private inner class UnitsTextWatcher : BaseTextWatcher() {

        /**
         * Blank text counts as zero. Editable views validate the input first, and the others parse
         * it directly.
         */
        override fun afterTextChanged(editable: Editable) {
            val editableString = editable.toString()
            when {
                editableString.isBlank() -> applyQuantity(0)
                isEditable -> handleEditedText(editable)
                else -> applyQuantity(editableString.toInt())
            }
        }

        private fun handleEditedText(editable: Editable) = with(editable.toString()) {
            when {
                // Clearing the field re-enters afterTextChanged with blank text, which applies 0.
                this.toInt() == 0 -> {
                    editable.clear()
                }
                // Reverts the field to the last accepted value. With a denominator of "10" and a
                // quantity of 4, typing 12 restores "4"; the watcher then fires again and sees an
                // equal value.
                denominator.isNotBlank() && this.toInt() > denominator.toInt() -> {
                    editable.replace(0, editable.length, quantity.toString())
                }
                (this.toInt() == quantity).not() -> applyQuantity(this.toInt())
            }
        }

        private fun applyQuantity(quantity: Int) {
            // Qualified because the parameter shadows the outer field.
            this@ConfirmUnitsView.quantity = quantity
            refreshUnits()
        }
    }
}
