/*
 * Shows one order charge as a list row: an icon and title chosen by earning type, the total
 * formatted as a price, and a comment that is hidden when empty. bind stores the item and then
 * fills each view through the private helpers.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.OrderCharge

class OrderChargeView(context: Context) : RelativeLayout(context), GenericItemView<OrderCharge> {

    override lateinit var data: OrderCharge
        private set

    private val binding: OrderChargeBinding =
        OrderChargeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the distance and waiting earning types have their own icons; any other type, including
     * null, gets the light gray rounded box.
     */
    private fun setEarningIcon(charge: OrderCharge) {
        val earningType = charge.earningType
        val resId = when (earningType) {
            "OrderEarningStoreToClientDistance" -> R.drawable.ic_charge_route
            "OrderEarningWaitInPoint" -> R.drawable.ic_charge_waiting
            else -> R.drawable.box_round_borders_light_gray
        }
        binding.icon.setImageResource(resId)
    }

    private fun bindComment(charge: OrderCharge) {
        binding.comment.let { commentView ->
            val show = !charge.comment.isNullOrBlank()
            commentView.visibility = if (show) VISIBLE else GONE
            commentView.text = charge.comment
        }
    }

    private fun bindTitle(charge: OrderCharge) {
        val title: String
        val earningType = charge.earningType
        // Uses the same earning-type keys as the icon; any other value is titled with copy_other.
        val titleId = when (earningType) {
            "OrderEarningStoreToClientDistance" -> R.string.charges_title_distance
            "OrderEarningWaitInPoint" -> R.string.charges_title_waiting
            else -> R.string.copy_other
        }
        title = context.getString(titleId)
        binding.title.text = title
    }

    private fun bindTotal(charge: OrderCharge) {
        // A null or non-numeric total throws inside the try, and the row then shows 0.00 instead
        // of failing the bind.
        val price = try {
            charge.total!!.toDouble()
        } catch (e: Throwable) {
            0.00
        }
        ImageBindings.setPrice(binding.textViewCharge, price)
    }

    /**
     * data is assigned before the views are updated, so it always reflects the last bound item.
     */
    override fun bind(item: OrderCharge) {
        data = item
        setEarningIcon(item)
        bindTitle(item)
        bindTotal(item)
        bindComment(item)
    }
}
