/*
 * A list row that shows one selectable item: its name, a checkbox, a background that depends on
 * whether the item is selected, and an icon loaded from a URL when there is one. `bind` copies the
 * model into the inflated views and keeps it in `_data`. Clicks on the container or on the
 * checkbox pass that stored model to `action`. `action` is read when the click happens, so it can
 * be replaced at any time, even after binding.
 */
package com.evdator.registry.ui.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.bumptech.glide.Glide
import com.evdator.registry.ui.models.SelectionItemModel
import com.valvavan.components.list.items.GenericItemView
import unnamed.ItemSelectedBinding

class ItemSelectedView(private val context: Context) : GenericItemView<SelectionItemModel>,
    View.OnClickListener {
    private var _data: SelectionItemModel? = null
    private val binding = ItemSelectedBinding.inflate(LayoutInflater.from(context))

    /**
     * Maps the selected flag to a drawable resource id, which `bind` then applies to the
     * container.
     */
    private val background = { selected: Boolean ->
        if (selected) {
            com.evdator.registry.R.drawable.selected_background
        } else {
            com.evdator.registry.R.drawable.unselected_background
        }
    }

    var action: (SelectionItemModel) -> Unit = {}

    init {
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(com.evdator.registry.R.dimen.item_height)
        ).apply {
            marginEnd = context.resources.getDimensionPixelSize(com.evdator.registry.R.dimen.selected_item_margin)
            marginStart = context.resources.getDimensionPixelSize(com.evdator.registry.R.dimen.selected_item_margin)
        }
        binding.root.layoutParams = layoutParams
    }

    override fun bind(item: SelectionItemModel) {
        _data = item
        binding.nameText.text = item.name
        binding.container.setBackgroundResource(background.invoke(item.selected))
        binding.checkBox.isChecked = item.selected
        binding.container.setOnClickListener(this)
        binding.checkBox.setOnClickListener(this)

        // The icon is shown only when the URL is non-null and passes the URLUtil check. Otherwise
        // the view is set to GONE, so a reused row does not keep the visibility from an earlier
        // item.
        if (null != item.urlIcon && URLUtil.isValidUrl(item.urlIcon)) {
            binding.imageViewIcon.visibility = View.VISIBLE
            Glide.with(context)
                .load(item.urlIcon)
                .into(binding.imageViewIcon)
        } else {
            binding.imageViewIcon.visibility = View.GONE
        }
    }

    override val data get() = _data

    override val view: View get() = binding.root

    override fun onClick(view: View?) {
        // A click that comes before the first `bind` does nothing, because `_data` is still null.
        _data?.let { action.invoke(it) }
    }

    /**
     * This changes only the root view's selected state. The checkbox and background follow
     * `item.selected` from `bind`.
     */
    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
