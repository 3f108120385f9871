/*
 * Bottom sheet for one delivery order. It binds the order and this fragment into the layout and
 * loads the store logo with a placeholder. It fills a container with a bold product-count header,
 * then one text row per product. All content is built in onCreate through setViewModel, before
 * onCreateView hands the binding root to the dialog, and the sheet dismisses itself whenever the
 * fragment pauses.
 */
package com.valvavan.rennenia.ui.views

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.storekeeper.R
import unnamed.DialogDeliveryDetailsBinding
import unnamed.ImageBindings
import unnamed.ProductViewBindings
import unnamed.fragmentViewBinding
import unnamed.highlightRegex

class DeliveryDetailDialog(
    private val order: Order
) : BottomSheetDialogFragment() {

    private val binding: DialogDeliveryDetailsBinding by fragmentViewBinding(R.layout.dialog_delivery_details)

    fun setViewModel() {
        binding.apply {
            vh = this@DeliveryDetailDialog
            item = order
            ImageBindings.loadImageWithPlaceholder(
                imageView = imageViewStore,
                imageUrl = order.storeLogo,
                placeholderResId = R.drawable.ic_store_navigation_default
            )
            buttonUnderstood.setSingleClickListener { dismiss() }
        }

        val products = order.products
        // The header is added only for a non-empty list. The count picks the plural form and is
        // also its format argument, so 3 products picks the plural form filled with 3.
        if (products.isNullOrEmpty().not()) {
            val productQuantity = products.orEmpty().size
            binding.DeliveryDetailProducts.addView(
                TextView(
                    ContextThemeWrapper(context, R.style.TextNormal_Black),
                    null,
                    0
                ).apply {
                    typeface = ResourcesCompat.getFont(context, R.font.poppins)
                    text = SpannableStringBuilder().apply {
                        // start is 0 on this fresh builder, so the bold span covers the whole
                        // title.
                        val start = length
                        val quantityTitle = this@DeliveryDetailDialog.context?.resources
                            ?.getQuantityString(
                                R.plurals.quantityProducts,
                                productQuantity, productQuantity
                            )
                        append(quantityTitle)
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            )
        }

        addProductRows(products)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onPause() {
        // Closes the sheet as soon as the fragment pauses, for example when the app leaves the
        // foreground.
        dismiss()
        super.onPause()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private fun addProductRows(products: List<OrderProduct>) {
        for (product in products) {
            TextView(
                ContextThemeWrapper(context, R.style.TextNormal_Black),
                null,
                0
            ).apply {
                typeface = ResourcesCompat.getFont(context, R.font.poppins)
                with(ProductViewBindings) {
                    setQuantityUnitText(
                        textView = this@apply,
                        name = product.name,
                        quantity = product.totalQuantity,
                        unitType = product.unitType,
                        saleType = product.saleType
                    )
                }
                // The greedy pattern (.*): matches a line up to its last colon, so for a row such
                // as "Rice: 2 kg" the text through the colon is what gets paired with the bold
                // span.
                text = text.highlightRegex("(.*):", StyleSpan(Typeface.BOLD))
            }.let(binding.DeliveryDetailProducts::addView)
        }
    }

    companion object {
        fun newInstance(order: Order) = DeliveryDetailDialog(order)
    }
}
