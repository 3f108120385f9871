/*
 * Renders a list of products as stacked rows inside one container, rebuilding every row on each
 * bind. Each row is a fresh ProductItemBinding whose click passes its ProductModel to
 * onProductClick. Its name line and quantity line are spannable text from buildProductName. Its
 * left icon depends on whether the product is cashless and on what wasProductChecked reports. data
 * returns the list last given to bind.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.applyCompoundDrawables
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import java.util.Locale
import unnamed.DrawableTextConfig
import unnamed.NewProductsItemBinding
import unnamed.wasProductChecked
import unnamed.ProductItemBinding

class ItemNewProductsView(
    private val context: Context,
    val onProductClick: (ProductModel) -> Unit
) : GenericItemView<List<ProductModel>> {

    private val binding = NewProductsItemBinding.inflate(LayoutInflater.from(context), null, false)
    private var products: List<ProductModel>? = null

    init {
        setupLayoutParams()
    }

    override val data: List<ProductModel>?
        get() = products

    override val view: View?
        get() = binding.root

    override fun bind(products: List<ProductModel>) {
        this.products = products
        binding.container.apply {
            // Clearing first keeps a rebind from stacking the new rows under the old ones.
            removeAllViews()

            products.forEach { product ->
                ProductItemBinding.inflate(LayoutInflater.from(this@ItemNewProductsView.context), null, true).apply {
                    this.product = product
                    root.setSingleClickListener {
                        onProductClick(product)
                    }

                    bindProductInfo(productName, product)
                    quantityView.text = buildProductName(product)
                    addView(root)
                }
            }
        }
    }

    private fun buildProductName(product: ProductModel): SpannableStringBuilder {
        // When the unit type contains "gr" in any case, the lowercased type is appended: 250 with
        // "GR" gives "250gr". Other types get an x, so 3 gives "3x". Null units give null.
        val productName = if (product.unitType.contains("gr", ignoreCase = true)) {
            product.units?.let { "$it${product.unitType.lowercase(Locale.getDefault())}" }
        } else {
            product.units?.let { "${it}x" }
        }

        val builder = SpannableStringBuilder()
        // The builder is empty, so both spans start at 0 and cover the quantity and its trailing
        // space. Null units leave just the space.
        val boldStart = builder.length
        val fontSize = builder.length
        val fontWeight = StyleSpan(BOLD)
        val fontSizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4))

        builder.append("${productName.orEmpty()} ")
        builder.setSpan(fontSizeSpan, fontSize, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(fontWeight, boldStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return builder
    }

    private fun bindProductInfo(view: TextView, product: ProductModel) {
        // With an image, the quantity prefix comes before the name, as in "3x Pizza". Only "3x "
        // is bold at font_h4 size, because SPAN_INCLUSIVE_EXCLUSIVE does not extend over text
        // appended at the end.
        val builder = if (product.image.isEmpty()) {
            SpannableStringBuilder()
        } else {
            buildProductName(product)
        }
        builder.append(product.name)
        view.text = builder

        // Cashless products get no left icon. Other products get a check or an arrow, depending on
        // wasProductChecked.
        val iconRes = if (!product.cashless) {
            val isChecked = wasProductChecked(product.orderId, product.orderProductId, product.sizeToppingsForCheckProduct)
            if (isChecked) R.drawable.ic_round_check else R.drawable.ic_complete_arrow
        } else {
            null
        }

        view.applyCompoundDrawables(DrawableTextConfig(leftRes = iconRes))
    }

    private fun setupLayoutParams() {
        // view has a nullable type in this class, hence the safe call, though here it returns the
        // binding root.
        view?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setSelected(isSelected: Boolean) {
        view?.isSelected = isSelected
    }
}
