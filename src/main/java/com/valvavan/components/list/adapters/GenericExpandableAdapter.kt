/*
 * Extends the generic adapter so expandable items can insert or remove their group items in the
 * flat item list. Binding gives each expandable item an ExpansionController that reports to this
 * adapter as its ExpandListener. Expand and collapse change the list, notify RecyclerView of the
 * changed range, then shift the stored indexes of later expandable items. Assigning items
 * recomputes every stored index, and attach or detach hands the item view to onExpandAction.
 */
package com.valvavan.components.list.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.ExpandInfo
import com.valvavan.components.list.items.ExpandListener
import com.valvavan.components.list.items.ExpansionController
import com.valvavan.components.list.items.GenericExpandableItem
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemView

internal open class GenericExpandableAdapter(
    factory: GenericAdapterFactory,
    animationEnabled: Boolean = false
) : GenericAdapter(factory, animationEnabled), ExpandListener {

    override fun expand(position: Int) {
        getExpandableItem(position)?.let {
            // Without appearOnTop the group goes right after the header (header at 3 inserts at
            // 4); with it the group goes at the header's own position, pushing the header down.
            val index =  position.plus(if (!it.appearOnTop) 1 else 0)
            expandItem(index, it.groupItems)
            // Keeps stored indexes in step with the new list by adding the inserted count to
            // expandable items from index onward.
            updateIndexes(index, it.groupItems.size)
            it.expandInfo.isExpanded = true
        }
    }

    override fun collapse(position: Int) {
        getExpandableItem(position)?.let {
            // With appearOnTop the group sits just above the header: a header at 7 with 3 group
            // items removes indexes 4 to 6. Otherwise removal starts just after the header.
            val index = position.plus(if (it.appearOnTop) -it.groupItems.size else 1)
            collapseItem(index, it.groupItems.size)
            // A negative count moves later indexes back by the removed size.
            updateIndexes(index, -it.groupItems.size)
            it.expandInfo.isExpanded = false
        }
    }

    private fun expandItem(position: Int, list: List<GenericItem<*>>) {
        _items.addAll(position, list)
        notifyItemRangeInserted(position, list.count())
    }

    private fun collapseItem(position: Int, count: Int) {
        // Clearing the subList removes the range from the backing list; the end index is
        // exclusive.
        _items.subList(position, position.plus(count)).clear()
        notifyItemRangeRemoved(position, count)
    }

    private fun updateIndexes(position: Int, count: Int) {
        (position until items.size).forEach { i ->
            getExpandableItem(i)?.let {
                it.expandInfo?.index = it.expandInfo.index + count
            }
        }
    }

    private fun getExpandableItem(position: Int): GenericExpandableItem? {
        // Negative positions such as RecyclerView.NO_POSITION, and items that are not expandable,
        // give null.
        return if (position >= 0 ) _items[position] as? GenericExpandableItem else null
    }

    override var items: List<GenericItem<*>>
        get() = super.items
        set(value) {
            super.items = value
            // Indexes come from list positions, so they are rebuilt after every assignment.
            setExpansionIndexes(_items)
        }

    private fun setExpansionIndexes(list: List<GenericItem<*>>) {
        list.forEachIndexed { i, it ->
            if (it is GenericExpandableItem) {
                // Only the index is replaced; the expanded flag carries over.
                it.expandInfo = ExpandInfo(i, it.expandInfo.isExpanded)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]

        with(holder) {
            // Data binding is skipped when the item has no data.
            item.data?.let { this.item.binds(it) }
            if (item is GenericExpandableItem)
                configureExpansionController(
                    item = item,
                    itemModel = this.item,
                    itemView = itemView
                )
        }
    }

    private fun configureExpansionController(
        item: GenericExpandableItem,
        itemModel: GenericItemView<*>,
        itemView: View
    ) {
        // A new controller is built on every bind and replaces the item's previous one.
        val expansionController = ExpansionController(
            expandInfo = item.expandInfo,
            expandListener = this
        )
        item.controller = expansionController
        // Falls back to the whole item view when no trigger view is tagged
        item.expandTriggerTag?.let { itemView.findViewWithTag<View>(it) }?.let {
            it.setOnClickListener { expansionController.toggle() }
        } ?: itemView.setOnClickListener { expansionController.toggle() }

        item.onExpandAction?.apply {
            bind(expansionController)
        }
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        getExpandableItem(holder.adapterPosition)?.let { item->
            item.onExpandAction?.setListenerView(
                view = holder.itemView,
                isExpanded = item.expandInfo.isExpanded
            )
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
        // Clears the view held by onExpandAction once the holder leaves the window.
        getExpandableItem(holder.adapterPosition)?.onExpandAction?.setView(null)
        super.onViewDetachedFromWindow(holder)
    }
}
