/*
 * Renders one bundle order as a checkout list row and sends its pay button to a CheckoutListener.
 * bind copies the order into a BundleModelCheckout, hands it to the data binding, applies the
 * selection state and builds the styled description. The pay click later reads that same model.
 * Both bind and setListener must run before the first pay click, because the click reads two
 * lateinit fields.
 */
package com.valvavan.rennenia.ui.itemsView.orders.checkout

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R
import unnamed.BundleModelCheckout
import unnamed.BundleOrderItemModel
import unnamed.CheckoutListener
import unnamed.ItemBundleCheckoutBinding

class ItemBundleCheckout(private val context: Context) : GenericItemView<BundleOrderItemModel> {

    private val binding = ItemBundleCheckoutBinding.inflate(LayoutInflater.from(context), null, false)
    private lateinit var bundleOrderItem: BundleOrderItemModel
    private lateinit var bundleModelCheckout: BundleModelCheckout
    private lateinit var listener: CheckoutListener

    init {
        val params = binding.root.setMatchWidthLayoutParams()
        val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        val horizontalSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        params.setMargins(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
        // Pay makes two listener calls in this order: onPayBundle with the order id and amount,
        // then openCheckoutPayment with the payment info and the flags false and true.
        binding.buttonPay.setSingleClickListener {
            listener.onPayBundle(bundleModelCheckout.orderId, bundleModelCheckout.amount)
            listener.openCheckoutPayment(bundleModelCheckout.orderId, bundleModelCheckout.paymentInfo, false, true)
        }
    }

    private fun buildText() =
        SpannableStringBuilder().apply {
            var itemStart: Int
            var itemEnd: Int

            // Each span covers exactly the text appended between the length read before the append
            // and the length read after it, newline included, so a style never spreads into the
            // next segment.
            itemStart = length
            append(bundleModelCheckout.title).append('\n')
            itemEnd = length
            setSpan(StyleSpan(Typeface.BOLD), itemStart, itemEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            append(context.getString(R.string.checkout_orden_id))

            itemStart = length
            append(bundleModelCheckout.orderId).append('\n')
            itemEnd = length
            setSpan(StyleSpan(Typeface.BOLD), itemStart, itemEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // The product-count line has no trailing newline and is tinted with the medium colour
            // instead of being bolded.
            itemStart = length
            append(context.getString(R.string.order_quantity_products, bundleModelCheckout.productsQuantity))
            itemEnd = length
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.medium)),
                itemStart,
                itemEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

    override fun bind(item: BundleOrderItemModel) {
        this.bundleOrderItem = item
        val order = item.order
        // The model is rebuilt on every bind, so the pay button always uses the most recently
        // bound order; the value passed fourth is totalProducts plus totalWhims, so 40 plus 5
        // gives 45.
        this.bundleModelCheckout = BundleModelCheckout(
            order.id,
            order.storeName,
            order.quantityProducts,
            order.totalProducts + order.totalWhims,
            order.skPaymentInfo
        )
        binding.item = bundleModelCheckout
        setSelected(item.isSelected)
        binding.description.text = buildText()
    }

    override val data get() = bundleOrderItem

    override val view: View get() = binding.root

    fun setListener(listener: CheckoutListener) {
        this.listener = listener
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
