/*
 * List item view that shows one order's checkout identifier and a billing shortcut. The binding is
 * inflated once, in the constructor, and the root gets match-width layout params with large side
 * margins and tiny top and bottom margins. bind stores the model, which the data property then
 * returns, fills the text and billing section, and routes billing clicks to the listener from
 * setListener. Reading data before the first bind fails, because the lateinit field is still
 * unset.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R

class CheckoutInfoItemView(private val context: Context) :
    GenericItemView<OrderInformationModel> {

    private var listener: DetailOrderListener? = null
    private lateinit var orderInformation: OrderInformationModel
    private val binding: ItemCheckoutBinding =
        ItemCheckoutBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        binding.root.setMatchWidthLayoutParams().apply {

            context.resources.apply {
                getDimensionPixelSize(R.dimen.spacing_tiny).let { spacingTiny ->
                    getDimensionPixelSize(R.dimen.spacing_large).let { spacingLarge ->
                        setMargins(spacingLarge, spacingTiny, spacingLarge, spacingTiny)
                    }

                }
            }

        }
    }

    override val data: OrderInformationModel get() = orderInformation

    override val view: View get() = binding.root

    override fun bind(item: OrderInformationModel) {
        orderInformation = item
        binding.apply {
            // This must run after orderInformation is assigned above, since buildCheckoutText
            // reads that field rather than the item argument.
            checkoutText.text = buildCheckoutText()
            setOrderInformation(item)
            billingInformation.apply {
                // GONE removes the billing section from layout, so the item shrinks when the
                // configuration disables it.
                visibility =
                    if (item.configuration.showCheckoutBillingInformation) View.VISIBLE else View.GONE
                // The click handler captures this item's orderId, and a later bind replaces the
                // handler. Clicks before setListener do nothing.
                setOnClickListener {
                    listener?.onBillingInformationClicked(item.orderId)
                }
            }
        }
    }

    /**
     * Appends the order id after the label and bolds only the id. For example, with a 10-character
     * label and id "A12", the bold span covers indices 10 to 13.
     */
    private fun buildCheckoutText(): SpannableStringBuilder {
        val checkoutId = context.getString(R.string.id_checkout)
        return SpannableStringBuilder()
            .append(checkoutId)
            .let {
                val styleSpan = StyleSpan(Typeface.BOLD)
                val boldStartId = it.length
                it.append(orderInformation.orderId)
                val boldEndId = it.length
                it.setSpan(styleSpan,
                    boldStartId,
                    boldEndId,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it
            }
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    fun setListener(listener: DetailOrderListener) {
        this.listener = listener
    }
}
