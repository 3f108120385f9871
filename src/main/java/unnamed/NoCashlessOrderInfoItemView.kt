/*
 * List item view that shows an OrderNoCashlessSummaryModel through a data-binding layout. The
 * binding is inflated at construction, and init then sets margins on its root. bind stores the
 * item for the data getter and hands it to the binding as viewModel. Reading data before bind
 * throws, because the lateinit field is still unset.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class NoCashlessOrderInfoItemView(
    private val context: Context
) : GenericItemView<OrderNoCashlessSummaryModel> {

    /**
     * Inflated with no parent and not attached. The cast throws if the generated binding is not a
     * BaseBinding.
     */
    private val binding: BaseBinding =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.view_no_cashless_checked_order_info_item,
            null,
            false
        ) as BaseBinding

    private lateinit var orderNoCashlessSummaryModel: OrderNoCashlessSummaryModel

    /**
     * Runs after the binding initializer above, since Kotlin initializes in declaration order, so
     * view already returns the root.
     */
    init {
        applyLayoutParams()
    }

    private fun applyLayoutParams() {
        val tinyMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Large margins left and right, tiny ones top and bottom.
        lp.setMargins(margin, tinyMargin, margin, tinyMargin)
        view?.layoutParams = lp
    }

    override fun bind(item: OrderNoCashlessSummaryModel) {
        this.orderNoCashlessSummaryModel = item
        binding.viewModel = item
    }

    override val data: OrderNoCashlessSummaryModel
        get() = orderNoCashlessSummaryModel

    override val view: View?
        get() = binding.root

    /**
     * Selection state is kept on the root view, not in this object.
     */
    override fun setSelected(isSelected: Boolean) {
        view?.isSelected = isSelected
    }
}
