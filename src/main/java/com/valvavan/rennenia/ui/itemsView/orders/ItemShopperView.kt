/*
 * Shows a courier/shopper card bound to a CourierOrderInfo through data binding. The card has
 * large side margins and tiny vertical margins. Taps on the name and the photo go to two callbacks
 * that the owner assigns after construction.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.CourierOrderInfo
import unnamed.ShopperItemBinding

class ItemShopperView(context: Context): GenericItemView<CourierOrderInfo> {

    private val binding: ShopperItemBinding = ShopperItemBinding.inflate(LayoutInflater.from(context))
    /**
     * Both default to no-ops, so taps before the owner sets them do nothing.
     */
    var onCallShopper: () -> Unit = {}
    var onShowShopperProfilePicture: (String) -> Unit = {}

    init {
        binding.apply {
            val smallSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            val largeSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_large)

            root.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { param ->
                param.setMargins(largeSpacing, smallSpacing, largeSpacing, smallSpacing)
            }
            textViewShopperName.setSingleClickListener {
                onCallShopper()
            }
            imageViewPhotoPersonalShopper.setSingleClickListener {
                // The model is read at tap time, so the latest bound item is used. An empty string
                // is passed when there is no courier or picture.
                onShowShopperProfilePicture(model?.orderCourier?.profilePicture ?: "")
            }

        }
    }

    override fun bind(item: CourierOrderInfo) {
        binding.model = item
    }

    /**
     * Returns whatever model the binding holds, which is the last item passed to bind.
     */
    override val data: CourierOrderInfo get() = binding.model

    override val view: View get() = binding.root

    override fun setSelected(isSelected: Boolean) {
        view.isSelected = isSelected
    }

}
