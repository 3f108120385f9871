package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.picking.ItemPickingModelView
import com.valvavan.storekeeper.R

/**
 * View displaying a product element in the picking list.
 */
class ProductPickingView(context: Context) : GenericItemView<ProductModel> {

    /**
     * Related view
     */
    override val view: View get() = binding.root

    /**
     * Product related of the view
     */
    private lateinit var product: ProductModel

    /**
     * View Binding of the picking product item
     */
    private val binding:ItemPickingBinding =  DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_picking_product,
        null,
        false
    )

    /**
     * The product bound to the view
     */
    override val data: ProductModel
        get() = product

    /**
     * Binds a product entity to the view
     */
    override fun bind(item: ProductModel) {
        // Until the first bind, reading data throws because product is lateinit.
        product = item
        // A new ItemPickingModelView wraps the product on every bind.
        binding.itemModel = ItemPickingModelView(product)
    }

    /**
     * sets the way the view is selected
     */
    override fun setSelected(isSelected: Boolean) {
        binding.root.setSelected(isSelected)
    }

    /**
     * Inflation with a null parent leaves the root without layout params, so full width and
     * content height are set here.
     */
    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
