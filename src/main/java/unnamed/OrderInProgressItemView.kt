/*
 * Shows an in-progress order as a list row. bind stores the order, gives it to the layout as
 * viewModel, and then repositions the icon. The icon is placed below the date text, with small
 * side margins and medium vertical margins.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class OrderInProgressItemView(context: Context) : GenericItemView<OrderDetail> {

    /**
     * Inflated generically with no parent and then cast to DialogBindingBase, so the binding
     * generated for this layout must be of that type.
     */
    private val binding =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_general_order_in_progress,
            null,
            false
        ) as DialogBindingBase
    /**
     * Set by bind and read through data; accessing it before the first bind throws.
     */
    private lateinit var orderViewModel: OrderDetail

    init {
        binding.root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Builds fresh RelativeLayout params on each call, replacing whatever the icon held before.
     */
    private fun bindLayout() {
        val horizontalPadding = binding.root.resources.getDimensionPixelSize(R.dimen.spacing_small)
        val verticalPadding = binding.root.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        // Anchors the icon directly under textViewDate, so that view needs an id.
        layoutParams.addRule(RelativeLayout.BELOW, binding.textViewDate.id)
        binding.imageViewIcon.layoutParams = layoutParams
    }

    override fun bind(item: OrderDetail) {
        orderViewModel = item
        binding.apply {
            viewModel = item
        }
        // Runs after viewModel is set, so each bind ends with the icon placed below the date.
        bindLayout()
    }

    override val data: OrderDetail get() = orderViewModel

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
