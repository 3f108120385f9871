/*
 * Renders one BatchingStopInfo as a list row with a black-tinted store-type icon, order text and a
 * payment chip. bind stores the item, then bindModel builds the chip model, then bindIconAndText
 * draws. The chip therefore always shows the model derived from the item just bound.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R

class BatchingStopInfoItemView(context: Context) : GenericItemView<BatchingStopInfo> {

    /**
     * Set on each bind; reading data before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bundleStopInfo: BatchingStopInfo

    override val data: BatchingStopInfo
        get() = bundleStopInfo

    private val binding = StopInfoItemBinding.inflate(LayoutInflater.from(context), null, false).apply {
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private var model: PaymentMethodChip = PaymentMethodChip()
        set(value) {
            field = value
        }

    override val view: View
        get() = binding.root

    private fun bindIconAndText(item: BatchingStopInfo) {
        binding.icon.apply {
            setImageResource(storeTypeIcon(item.type))
            drawable.applyTint(ContextCompat.getColor(context, R.color.black))
        }
        binding.text.text = buildOrderInfo(WidgetSections.context, item)
        binding.paymentChip.setModel(model)
    }

    private fun bindModel(item: BatchingStopInfo) {
        // A stop where the user need not pay shows "no_pay" whatever methodPay holds.
        val methodPay = if (!item.userMustPay) "no_pay" else item.methodPay
        model = PaymentMethodChip(methodPayment = methodPay, orderId = item.orderId, isStore = false)
        // Store stops rebuild the chip from store flags. For example, a cashless store that is not
        // a favor, not cash-only and whose type is not "ultraservicio" gets "no_pay" and is
        // visible.
        if (item.isStore) {
            val isValvavanFavor = item.isValvavanFavor
            val type = item.type
            val isUltraservicio = type == "ultraservicio"
            // Branch order decides ties: Valvavan favor beats cash-only or ultraservicio, which beats
            // cashless, before falling back to skPaymentMethod.
            val methodPayment = when {
                isValvavanFavor -> "efectivo_tarjeta"
                isUltraservicio || item.isCashOnly -> "efectivo_cajero"
                item.isCashless -> "no_pay"
                item.skPaymentMethod.isNullOrEmpty() -> ""
                else -> item.skPaymentMethod
            }
            // The three flags force visibility on their own. Otherwise the chip shows only when
            // skPaymentMethod is non-empty, so an empty or null value hides it.
            val visible = isValvavanFavor || isUltraservicio || item.isCashless || methodPayment?.isNotEmpty() == true
            model = model.copy(methodPayment = methodPayment, isVisible = visible, isStore = true)
        }
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    override fun bind(item: BatchingStopInfo) {
        bundleStopInfo = item
        // Must run before bindIconAndText, which hands the model to the chip.
        bindModel(item)
        bindIconAndText(item)
    }
}
