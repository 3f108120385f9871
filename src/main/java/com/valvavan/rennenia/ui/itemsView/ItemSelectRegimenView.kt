/*
 * Wraps an inflated view binding as a list item for a ReasonDetail. It shows the id and message,
 * with a background and checkbox that follow item.selected. Because the binding is inflated
 * without a parent, the root is given full-width, wrap-height params with large start and end
 * margins. Checkbox taps pass the bound item to the action set through setAction, which does
 * nothing until replaced.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.storekeeper.R
import unnamed.ItemSelectRegimenBinding

class ItemSelectRegimenView(private val context: Context) : GenericItemView<ReasonDetail>,
    View.OnClickListener {

    private val binding: ItemSelectRegimenBinding
    /**
     * Null until the first bind. Both data and onClick read it.
     */
    private var item: ReasonDetail? = null
    private var action: (ReasonDetail) -> Unit = { }

    init {
        binding = ItemSelectRegimenBinding.inflate(LayoutInflater.from(context)).apply {
            root.apply {
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.marginEnd = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                params.marginStart = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                root.layoutParams = params
            }
        }
    }

    override fun bind(item: ReasonDetail) {
        this.item = item
        binding.apply {
            // Joins id and message with a space. For example, id 3 and message Late give "3 Late".
            title.text = "${item.id} ${item.message}"
            container.setBackgroundResource(getBackgroundRes(item.selected))
            // The listener captures this bind's item but reads action only at tap time, so a later
            // setAction still applies.
            checkBox.setOnClickListener {
                action.invoke(item)
            }
            // Setting isChecked in code does not fire the click listener above, so binding never
            // invokes the action.
            checkBox.isChecked = item.selected
        }
    }

    override val data: ReasonDetail? get() = item

    fun setAction(action: (ReasonDetail) -> Unit) {
        this.action = action
    }

    override val view: View get() {
        return binding.root
    }

    override fun onClick(v: View?) {
        // Does nothing before the first bind, because item is still null.
        item?.let { this.action(it) }
    }

    /**
     * Only the root's selected state changes; the background still follows item.selected.
     */
    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    @DrawableRes
    private fun getBackgroundRes(isSelected: Boolean): Int {
        // Selected items get the box_select_regimen background, and all others get the gray
        // rounded border.
        return if (isSelected)
            R.drawable.box_select_regimen
        else
            R.drawable.box_round_border_gray_dark
    }
}
