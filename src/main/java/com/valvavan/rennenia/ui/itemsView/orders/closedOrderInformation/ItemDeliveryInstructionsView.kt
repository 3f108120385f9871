/*
 * Builds the card for a closed order's delivery instructions, sending two taps to a
 * DetailOrderListener and filling the layout binding from a DeliveryInstructionsItem. Margins and
 * click handlers are set once at construction, and bind stores the item and works out the evidence
 * button flag. setListener must come before bind, because bind reads the listener only at that
 * moment and nothing refreshes the flag afterwards.
 */
package com.valvavan.rennenia.ui.itemsView.orders.closedOrderInformation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.DeliveryInstructionsItem
import unnamed.DetailOrderListener
import unnamed.ItemDeliveryInstructionsBinding
import unnamed.booleanOrFalse

class ItemDeliveryInstructionsView(
    private val context: Context
) : GenericItemView<DeliveryInstructionsItem> {

    private val binding: ItemDeliveryInstructionsBinding =
        ItemDeliveryInstructionsBinding.inflate(LayoutInflater.from(context), null, false)

    private var listener: DetailOrderListener? = null

    private lateinit var deliveryInstructionsItem: DeliveryInstructionsItem

    init {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val margin = context.resources
            .getDimensionPixelSize(R.dimen.spacing_large)
        layoutParams.setMargins(margin, 0, margin, margin)

        binding.root.layoutParams = layoutParams

        binding.textViewDeliveryNotify.setSingleClickListener {
            listener?.onDeliveryNotify()
        }
        binding.textViewRegisterDeliveryEvidence.setSingleClickListener {
            // Reads the item stored by bind, so a tap before the first bind fails on the
            // uninitialized lateinit property.
            listener?.onRegisterDeliveryEvidence(deliveryInstructionsItem.orderId)
        }
    }

    override fun bind(item: DeliveryInstructionsItem) {
        deliveryInstructionsItem = item
        binding.item = item
        // With no listener the safe call yields null rather than a Boolean, and that null is what
        // booleanOrFalse receives.
        binding.showEvidenceButton = listener?.isEvidenceRegistered(item.orderId).booleanOrFalse()
    }

    override val data: DeliveryInstructionsItem get() {
        return deliveryInstructionsItem
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    fun setListener(listener: DetailOrderListener) {
        this.listener = listener
    }
}
