/*
 * Shows a single-choice list of release options as radio-style rows. selectedPosition is the only
 * selection state, and -1 means nothing is selected. On bind, the matching row is checked,
 * selected and bold. A tap updates the selection, redraws every row so the old choice clears, then
 * tells the listener the position and option.
 */
package com.valvavan.rennenia.ui.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.orders.ReleaseOptionsResponse
import unnamed.ItemReleaseOptionBinding

class ReleaseOptionsAdapter(
    val list: List<ReleaseOptionsResponse>,
    val listener: (Int, ReleaseOptionsResponse) -> Unit
) : RecyclerView.Adapter<ReleaseOptionsAdapter.ReleaseOptionsViewHolder>() {

    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only stores the index. A caller that changes it from outside must refresh the list to show
     * the new selection.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    class ReleaseOptionsViewHolder(val binding: ItemReleaseOptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReleaseOptionsViewHolder {
        val binding =
            ItemReleaseOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReleaseOptionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReleaseOptionsViewHolder, position: Int) {
        holder.binding.optionTitle.text = list[position].title
        holder.binding.optionRadio.isChecked = selectedPosition == position
        holder.binding.optionContainer.isSelected = selectedPosition == position
        // The typeface is rebuilt from the current one with a NORMAL base, so a recycled row that
        // was bold can return to normal weight.
        holder.binding.optionTitle.setTypeface(
            Typeface.create(holder.binding.optionTitle.typeface, Typeface.NORMAL),
            if (selectedPosition == position) Typeface.BOLD else Typeface.NORMAL
        )

        holder.binding.optionContainer.setSingleClickListener {
            setSelectedPosition(position)
            notifyDataSetChanged()
            listener.invoke(position, list[position])
        }
    }
}
