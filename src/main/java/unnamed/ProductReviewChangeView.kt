/*
 * Shows one ProductModel in a review list with remove and confirm buttons. The init block inflates
 * the binding and attaches the click handlers once. Each bind() stores the product, rebuilds the
 * view model and recomputes which buttons are visible. The click handlers read the lateinit
 * product and the current listener when a click happens, so bind() must run before any click.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R

/**
 * View displaying a product to review its change
 */
class ProductReviewChangeView(context: Context):
    GenericItemView<ProductModel> {
    
    private val binding: ModalBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_review_change_product,
        null,
        false
    )

    /**
     * When a listener is null, a click on its button does nothing. Either listener can be replaced
     * at any time.
     */
    private var onRemoveListener: ((ProductModel) -> Unit)? = null
    private var onConfirmListener: ((ProductModel) -> Unit)? = null

    private lateinit var product: ProductModel
    
    override val data: ProductModel
        get() = product

    override fun bind(item: ProductModel) {
        product = item
        // The block is visible only while the product is enabled. The flag is recomputed on every
        // bind, so reused views do not keep stale visibility.
        binding.linearLayoutBlock.isVisible = product.isEnabled
        binding.viewModel = ProductDetailViewModel(product)
        updateButtons(item)
    }
    
    override val view: View
        get() = binding.root
    
    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
    
    /**
     * The view is inflated without a parent, so the root gets its size here: full width, with
     * height wrapping its content.
     */
    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bindClickListeners()
    }
    
    /**
     * Picks the confirm rule by product kind. An actionable substitution needs the replaced
     * product's shopper choice and a fraud check. A temporary product needs only the fraud check.
     * Any other product needs deletion without decline. In that last case confirm and remove never
     * show together: a product deleted without decline shows only confirm, and any other shows
     * only remove.
     */
    private fun updateButtons(product: ProductModel) {
        val showConfirmButton = if (product.isActionableSubstitution) {
            val replacedProduct = product.replacedProduct
            replacedProduct?.isShopperChoose().booleanOrFalse() && product.isFraudOk()
        } else if (product.isTemporary) {
            product.isFraudOk()
        } else {
            product.isDeletedWithoutDecline()
        }
        
        with(binding) {
            buttonConfirm.isVisible = showConfirmButton
            buttonRemove.isVisible = !product.isDeletedWithoutDecline()
        }
    }
    
    private fun bindClickListeners() {
        binding.buttonRemove.setOnClickListener {
            onRemoveListener?.invoke(product)
        }
        binding.buttonConfirm.setOnClickListener {
            onConfirmListener?.invoke(product)
        }
    }

    /**
     * Sets the listener invoked when the remove button is pressed.
     * @param listener Lambda receiving the product model.
     */
    fun setOnRemoveListener(listener: ((ProductModel)->Unit)?) {
        onRemoveListener = listener
    }

    /**
     * Sets the listener invoked when the confirm button is pressed.
     * @param listener Lambda receiving the product model.
     */
    fun setOnConfirmListener(listener: ((ProductModel)->Unit)?) {
        onConfirmListener = listener
    }
}
