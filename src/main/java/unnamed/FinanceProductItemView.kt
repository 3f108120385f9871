package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.finances.ProductModel

/**
 * Wraps a data-bound product layout as a list item for ProductModel. bind stores the item in the
 * binding's product variable, data reads that variable back, and setSelected toggles the root
 * view's selected state so that selector drawables can react. The view is inflated once per
 * instance, and the same binding is reused for each bind.
 */
class FinanceProductItemView(private val context: Context) : GenericItemView<ProductModel> {

    private val binding = ProductItemBinding2.inflate(LayoutInflater.from(context))

    /**
     * The layout is inflated without a parent, so the root has no layout params. This sets full
     * width and height that wraps the content.
     */
    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: ProductModel) {
        binding.product = item
    }

    override val data: ProductModel get() = binding.product

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
