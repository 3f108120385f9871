package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Stepper for the number of bags used: minus, count, plus. The count stays between 0 and
 * maxBags and, in the new bags flow, no higher than the bags in stock. Each change is passed to
 * the listener given to setup.
 */
class BagsQuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val minusButton = Button(context).apply { text = "-" }
    private val quantityText = TextView(context).apply { gravity = Gravity.CENTER }
    private val plusButton = Button(context).apply { text = "+" }
    private var quantity = 0
    private var maxQuantity = 0
    private var onQuantityChanged: (Int) -> Unit = {}

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(minusButton)
        addView(quantityText)
        addView(plusButton)
        minusButton.setOnClickListener { setQuantity(quantity - 1) }
        plusButton.setOnClickListener { setQuantity(quantity + 1) }
        setQuantity(0)
    }

    fun setup(maxBags: Int, valvavanBagsStock: Int, usesNewBagsFlow: Boolean, onQuantityChanged: (Int) -> Unit) {
        this.maxQuantity = if (usesNewBagsFlow) minOf(maxBags, valvavanBagsStock) else maxBags
        this.onQuantityChanged = onQuantityChanged
        setQuantity(quantity)
    }

    private fun setQuantity(value: Int) {
        quantity = value.coerceIn(0, maxOf(maxQuantity, 0))
        quantityText.text = quantity.toString()
        minusButton.isEnabled = quantity > 0
        plusButton.isEnabled = quantity < maxQuantity
        onQuantityChanged(quantity)
    }
}
