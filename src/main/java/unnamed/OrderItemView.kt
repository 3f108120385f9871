/*
 * List row that shows an order's whim text and the user's short name. The binding is inflated
 * once, without a parent, so its layout params and margins are set by hand. bind must run before
 * data is read.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.Order

class OrderItemView(context: Context) : GenericItemView<Order> {

    private val binding: WhimMessageItemBinding =
        WhimMessageItemBinding.inflate(LayoutInflater.from(context), null, false).apply {
            root.apply {
                // Full width and wrapped height. Margins are large on the left and right, standard
                // on top and zero at the bottom.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        context.resources.getDimensionPixelSize(com.valvavan.storekeeper.R.dimen.spacing_large),
                        context.resources.getDimensionPixelSize(com.valvavan.storekeeper.R.dimen.spacing_standard),
                        context.resources.getDimensionPixelSize(com.valvavan.storekeeper.R.dimen.spacing_large),
                        0
                    )
                }
            }
        }

    /**
     * Reading data before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var order: Order

    override fun bind(item: Order) {
        order = item
        binding.messageText = order.whim
        binding.authorName = order.user.shortName
    }

    override val view: View get() {
        return binding.root
    }

    override val data: Order get() {
        return order
    }

    /**
     * Only toggles the root view's selected state, which drives any state-based styling.
     */
    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
