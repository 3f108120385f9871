/*
 * Shows release orders as single-choice rows, each with a numbered badge in a cycling colour, and
 * reports the chosen order's id to the caller. onBindViewHolder fills each row from list and draws
 * its checkbox and selected state from selectedPosition. A tap on a row stores that row's
 * position, redraws every row and then passes the row's orderId to listener.
 */
package com.valvavan.rennenia.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.storekeeper.R
import unnamed.OrderReleaseInfo
import unnamed.ReleaseOrderItemBinding

class ReleaseOrdersAdapter(
    val list: List<OrderReleaseInfo>,
    val listener: (String) -> Unit
) : RecyclerView.Adapter<ReleaseOrdersAdapter.OrderViewHolder>() {

    /**
     * A value of -1 matches no row, so nothing is checked until the first tap.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {

        // The badge colour cycles through three colours by position
        val menuOptionColor = when (position % 3) {
            0 -> holder.context.getColor(R.color.primary_positive)
            1 -> holder.context.getColor(R.color.extension_sampling)
            2 -> holder.context.getColor(R.color.extension_turbo)
            else -> holder.context.getColor(R.color.primary_positive)
        }

        val viewBinding = holder.binding
        viewBinding.badge.backgroundTintList = ColorStateList.valueOf(menuOptionColor)
        // The badge number is one-based, so position 4 shows "5" and, since 4 % 3 = 1, uses the
        // extension_sampling colour.
        viewBinding.badge.text = (position + 1).toString()

        viewBinding.orderTitle.text = list[position].orderIdTitle
        viewBinding.userData.text = list[position].userData
        viewBinding.productsData.text = list[position].productsData

        viewBinding.checkBox.isChecked = selectedPosition == position
        viewBinding.optionContainer.isSelected = selectedPosition == position

        viewBinding.optionContainer.setSingleClickListener {
            selectedPosition = position
            // Every row is rebound so the previously checked row is cleared; rebinding only the
            // tapped row would leave two rows checked.
            notifyDataSetChanged()
            listener(list[position].orderId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            ReleaseOrderItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            parent.context
        )
    }

    /**
     * The holder keeps the parent's Context so binding can resolve colours.
     */
    class OrderViewHolder(val binding: ReleaseOrderItemBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root)

}
