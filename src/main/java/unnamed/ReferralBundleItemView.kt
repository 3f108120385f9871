/*
 * Shows one OrderBundle as a list item inflated from a data-binding layout and passes its three
 * button actions to a BundleActionListener. The constructor inflates the layout into this frame
 * and wires the clicks, and bind then stores the bundle and wraps it in an OrderBundleViewModel
 * that the layout reads.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.storekeeper.R

class ReferralBundleItemView(
    context: Context,
    private val bundleActionListener: BundleActionListener
) :
    FrameLayout(context),
    GenericItemView<OrderBundle> {
    /**
     * Set only in bind, as is model. A click or a data read before the first bind throws, because
     * the lateinit field is still unset.
     */
    private lateinit var orderBundle: OrderBundle
    private lateinit var model: OrderBundleViewModel
    private var binding: ItemGeneralFifoBundleBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_general_fifo_bundle,
            this, true
        )
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.buttonTakeFifo.setOnClickListener { v: View? ->
            onAcceptClick(v)
        }
        binding.textViewFifoMap.setOnClickListener { v: View? ->
            onDetailsClick(v)
        }
        binding.buttonDiscardFifo.setOnClickListener { v: View? ->
            onCancelClick(v)
        }
    }

    private fun onAcceptClick(view: View?) {
        // Disabled before the listener is called, so a repeated tap cannot send a second accept
        // for the same bundle from this view.
        binding.buttonTakeFifo.isEnabled = false
        bundleActionListener.onAcceptBundle(model)
    }

    private fun onDetailsClick(view: View?) {
        bundleActionListener.onDetails(model)
    }

    private fun onCancelClick(view: View?) {
        bundleActionListener.onCancelBundle(orderBundle.id)
    }

    override fun bind(item: OrderBundle) {
        orderBundle = item
        model = OrderBundleViewModel(item)
        binding.setViewModel(model)
    }

    override val data: OrderBundle get() {
        return orderBundle
    }
}
