/*
 * A list row that shows a summary entry as a title (`label`) and a subtitle (`value`), with fixed
 * height and margins. `bind` keeps the model and puts a click listener on the container that
 * passes that model to `action`.
 */
package com.evdator.registry.ui.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evdator.registry.ui.models.SummaryModel
import com.valvavan.components.list.items.GenericItemView
import unnamed.ItemSummaryBinding

class ItemSummary(private val context: Context) : GenericItemView<SummaryModel> {
    private var _data: SummaryModel? = null
    private val binding = ItemSummaryBinding.inflate(LayoutInflater.from(context))

    var action: (SummaryModel) -> Unit = {}

    init {
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(com.evdator.registry.R.dimen.item_height)
        ).apply {
            marginEnd = context.resources.getDimensionPixelSize(com.evdator.registry.R.dimen.summary_item_margin)
            marginStart = context.resources.getDimensionPixelSize(com.evdator.registry.R.dimen.summary_item_margin)
        }
        binding.root.layoutParams = layoutParams
    }

    override fun bind(item: SummaryModel) {
        _data = item
        binding.titleText.text = item.label
        binding.subtitleText.text = item.value

        // The listener captures this call's `item`, and each `bind` replaces the previous
        // listener. `action` is looked up at click time, so reassigning it later still takes
        // effect.
        binding.container.setOnClickListener {
            action.invoke(item)
        }
    }

    override val data get() = _data

    override val view: View get() = binding.root

    /**
     * This sets only the root view's selected state. It has no effect on the bound model.
     */
    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
