/*
 * Shows an order's destination inside the view_address_navigation_step layout: the address as
 * subtitle, plus a description and pin that appear only in some states. setAddressToGo and
 * setIconDrawable both act on the same pin view, one on its visibility and one on its image.
 */
package com.valvavan.rennenia.ui.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.storekeeper.R
import unnamed.ViewAddressNavigationStepBinding
import unnamed.ResourceCompat

class AddressNavigationStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAddressNavigationStepBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_address_navigation_step,
            this, true
        )

    fun setAddressToGo(order: Order?) {
        // A null order or null destinyForAddress leaves every view unchanged, so earlier text
        // stays on screen; a null currentActionPoint counts as cargo not on the user.
        order?.destinyForAddress?.let {
            // The description and pin are hidden once the cargo is on the user
            val isVisibleDescription = it.description.isNotEmpty() &&
                    order.currentActionPoint?.isCargoOnUser() != true
            binding.subtitleView.text = it.address
            binding.textDescription.text = it.description
            binding.textDescription.visibility = if (isVisibleDescription) VISIBLE else GONE
            binding.imageViewPin.visibility = if (isVisibleDescription) VISIBLE else GONE
        }
    }

    fun setIconDrawable(@DrawableRes drawableRes: Int) {
        // -1 means no icon and clears the image; a pin hidden by setAddressToGo stays GONE
        // whatever drawable is set.
        val drawable = if (drawableRes != -1) ResourceCompat.getDrawable(context, drawableRes) else null
        binding.imageViewPin.setImageDrawable(drawable)

    }
}
