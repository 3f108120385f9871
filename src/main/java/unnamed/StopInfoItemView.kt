/*
 * Shows one bundle stop as a list item. bind stores the item, derives the payment chip model, and
 * then fills the icon, title and chip, in that order. For stores of type "ultraservicio", the item
 * is first replaced by a copy with a resource string as its name, an empty address and zero
 * distance. Everything later, including data, sees only that copy. data returns the last bound
 * item, so it must not be read before the first bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

internal class StopInfoItemView(
    private val context: Context
) : GenericItemView<BundleStopInfo> {
    /**
     * The view is inflated without a parent, so its layout params are set here to match the width
     * and wrap the height.
     */
    private val binding = ItemBundleStopBinding
        .inflate(LayoutInflater.from(context), null, false)
        .apply {
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    private lateinit var bundleStopInfo: BundleStopInfo
    /**
     * Replaced on every bind by updateModel before bindViews passes it to the chip.
     */
    private var model = PaymentMethodChip()

    override val view: View
        get() = binding.root

    override fun bind(item: BundleStopInfo) {
        val resolvedItem = if (item.isStore && item.type == "ultraservicio") {
            item.copy(
                storeName = context.resources.getString(R.string.copy_message_rappipay),
                address = "",
                distanceToUser = 0.0
            )
        } else {
            item
        }
        bundleStopInfo = resolvedItem
        // Must run before bindViews, which reads model.
        updateModel(resolvedItem)
        bindViews(resolvedItem)
    }

    override val data: BundleStopInfo get() = bundleStopInfo

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    private fun updateModel(stopInfo: BundleStopInfo) {
        // When the user does not have to pay, the method becomes "no_pay".
        val methodPayment = if (stopInfo.userMustPay) stopInfo.methodPay else "no_pay"
        val orderId = stopInfo.orderId
        // Always false for stores; for other stops it follows cashVisibleFlag through orTrue.
        val visible = !stopInfo.isStore && stopInfo.experiment?.cashVisibleFlag.orTrue()
        val amountToPay = stopInfo.cashOrder.orZero()
        model = PaymentMethodChip(methodPayment, orderId, visible, false, amountToPay)

        // For stores, the customer-based method and visibility are replaced. The when takes the
        // first matching case, and if no case matches, "no_pay" is kept with visibility from
        // cashOnlyFlag. For example, a cashless store that is not a favor, not ultraservicio and
        // not cash-only keeps "no_pay".
        if (stopInfo.isStore) {
            var visible = stopInfo.isStore && stopInfo.experiment?.cashOnlyFlag.orTrue()
            var methodPayment = "no_pay"
            when {
                stopInfo.isValvavanFavor -> {
                    methodPayment = "efectivo_tarjeta"
                    visible = true
                }

                stopInfo.type == "ultraservicio" || stopInfo.isCashOnly -> {
                    methodPayment = "efectivo_cajero"
                    visible = true
                }

                // Reached only by stores that are not favors, ultraservicio or cash-only; a null
                // or empty skPaymentMethod hides the chip.
                !stopInfo.isCashless -> {
                    if (stopInfo.skPaymentMethod.isNullOrEmpty()) {
                        methodPayment = ""
                        visible = false
                    } else {
                        methodPayment = stopInfo.skPaymentMethod
                    }
                }
            }

            // The copy keeps the order id and amount from the first model and sets isStore to
            // true.
            model = model.copy(
                methodPayment = methodPayment,
                isVisible = visible,
                isStore = true
            )
        }
    }

    private fun bindViews(stopInfo: BundleStopInfo) {
        val iconResId = storeTypeIcon(stopInfo.type)
        binding.iconView.setImageResource(iconResId)
        // Tints the drawable that was just set to black.
        binding.iconView.drawable.tintDrawableWithRes(binding.iconView.context, R.color.black)

        binding.titleView.text = buildStoreInfo(context, stopInfo)
        binding.payMethodChip.setModel(model)
        // The icon's visibility depends only on hasStopDetails, not on the icon that was chosen.
        binding.iconView.isVisible = stopInfo.hasStopDetails()
    }

    /**
     * Función que evalúa si se debe mostrar el detalle de local.
     *
     * Retorna true si:
     * - El type es STOP_TYPE_HOUSE y StopDetails o StopExtras de casa está habilitado
     * - Para otro type, StopDetails o StopExtras está habilitado
     */
    private fun BundleStopInfo.hasStopDetails(): Boolean =
        if (type == "STOP_TYPE_HOUSE") {
            experiment?.houseStopDetails.orTrue() || experiment?.houseStopExtras.orTrue()
        } else {
            experiment?.stopDetails.orTrue() || experiment?.stopExtras.orTrue()
        }
}
