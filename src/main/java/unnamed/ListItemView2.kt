/*
 * List row view for a DetailOrderItem, inflated from a data-binding layout with no parent. It is
 * stretched to full width and given margins taken from dimension resources. bind stores the item
 * and shows its label, and the action button sends the bound item's action to the listener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R

class ListItemView2(context: Context): GenericItemView<DetailOrderItem> {

    private lateinit var listener: DetailOrderListener

    private lateinit var model: DetailOrderItem

    /**
     * No parent is passed here, so the layout params and margins are set in init.
     */
    private val binding = DetailOrderItemBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    init {
        val layoutParams = binding.root.setMatchWidthLayoutParams()
        val marginTop = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        val marginSides = context.resources.getDimensionPixelSize(R.dimen.spacing_large)

        // Uses tiny spacing above and below and large spacing on the left and right.
        layoutParams.setMargins(marginSides, marginTop, marginSides, marginTop)

        // Both setListener and bind must run before a tap; otherwise, reading a lateinit field
        // throws.
        binding.actionButton.setOnClickListener {
            listener.onItemAction(model.action)
        }
    }

    override fun bind(item: DetailOrderItem) {
        this.model = item
        binding.setLabel(item.label)
    }

    /**
     * Reading data before bind throws, because model is lateinit.
     */
    override val data: DetailOrderItem get() = model

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    fun setListener(listener: DetailOrderListener) {
        this.listener = listener
    }
}
