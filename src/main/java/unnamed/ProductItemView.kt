/*
 * Shows one product row in a generic list. The view is inflated once, at construction, and set to
 * full width. Each bind fills the image, price, EAN, PLU and quantity fields and links the card's
 * click to the callback with that item. Selection only toggles the root view's selected flag.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R

class ProductItemView(private val context: Context, private val actionItemSelected: (ProductModel) -> Unit) :
    GenericItemView<ProductModel> {

    override val view: View
    override var data: ProductModel? = null
    /**
     * Inflated without a parent, so the root's layout params come only from init.
     */
    private val binding: ItemHighConfidenceProductBinding =
        ItemHighConfidenceProductBinding.inflate(LayoutInflater.from(context), null, false)


    init {
        binding.root.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view = binding.root
    }


    override fun bind(item: ProductModel) {
        data = item
        ImageBindings.loadImage(binding.imageViewHighConfidenceProduct, item.image, R.drawable.ic_placeholder)
        DetailProductBinding.setPriceLabel(binding.textViewHighConfidenceLabelPrice, item.saleType)
        // Passes whether more than one EAN is listed.
        DetailProductBinding.setEanTitle(binding.textViewHighConfidenceLabelEan, item.listMultiEan.orEmpty().size > 1)
        // Several EANs print one per line, for example [a, b] shows "a\nb"; an empty or null list
        // falls back to the single eanCode.
        binding.textViewHighConfidenceEan.text = item.listMultiEan.orEmpty().ifEmpty { listOf(item.eanCode) }.joinToString("\n")
        ImageBindings.setHtmlText(binding.textViewHighConfidenceProductName, item.name)
        binding.textViewHighConfidencePrice.text = PriceFormatter.formatPrice(item.unitPriceValue)
        binding.textViewHighConfidenceQuantity.text = DetailProductBinding.getQuantity(product = item, quantityString = item.presentation)

        // Visibility depends on eanCode alone, so a non-empty multi-EAN list stays hidden when
        // eanCode is blank.
        val hasEan = item.eanCode.isNotBlank()
        val hasPlu = item.plu.isNotBlank()
        binding.textViewHighConfidenceLabelEan.visibility = if (hasEan) View.VISIBLE else View.GONE
        binding.textViewHighConfidenceEan.visibility = if (hasEan) View.VISIBLE else View.GONE
        binding.textViewHighConfidenceLabelPlu.visibility = if (hasPlu) View.VISIBLE else View.GONE
        binding.textViewHighConfidencePlu.visibility = if (hasPlu) View.VISIBLE else View.GONE
        binding.textViewHighConfidencePlu.text = item.plu
        // The listener is replaced on each bind, so a click always reports the most recently bound
        // item.
        binding.cardViewHighConfidence.setOnClickListener { actionItemSelected(item) }
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

}
