/*
 * Shows a payment-method row through data binding: bind hands the PaymentMethodItem to the
 * layout's paymentMethodItem variable, and the layout expressions fill the views. A tap on
 * valvavanPayText reports onValvavanPayChecked(true) to the listener given by setListener. Before
 * setListener is called, taps do nothing.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.DetailOrderListener
import unnamed.NewPaymentMethodItemBinding
import unnamed.PaymentMethodItem

class ItemNewPaymentMethodView(context: Context) : GenericItemView<PaymentMethodItem> {

    /**
     * The binding is lazy, but setupLayout in init reads view, so the layout is still inflated
     * while the object is being constructed.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<NewPaymentMethodItemBinding>(
            LayoutInflater.from(context),
            R.layout.view_new_payment_method_item, null, true
        )
    }

    private var listener: DetailOrderListener? = null
    /**
     * This is assigned only in bind, so reading data before the first bind throws.
     */
    private lateinit var paymentMethodItem: PaymentMethodItem

    init {
        setupLayout(context)
        binding.valvavanPayText.setSingleClickListener {
            listener?.onValvavanPayChecked(true)
        }
    }

    override val data: PaymentMethodItem
        get() = paymentMethodItem

    override val view: View
        get() = binding.root

    override fun bind(item: PaymentMethodItem) {
        paymentMethodItem = item
        binding.paymentMethodItem = item
    }

    fun setListener(listener: DetailOrderListener) {
        this.listener = listener
    }

    private fun setupLayout(context: Context) {
        // getDimension returns float pixels and toInt truncates them, so 7.5 becomes 7. The sides
        // use spacing_large and the top and bottom use spacing_tiny.
        val verticalSpacing = context.resources.getDimension(R.dimen.spacing_tiny).toInt()
        val horizontalSpacing = context.resources.getDimension(R.dimen.spacing_large).toInt()

        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { setMargins(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing) }
    }

    override fun setSelected(isSelected: Boolean) {
        view.isSelected = isSelected
    }
}
