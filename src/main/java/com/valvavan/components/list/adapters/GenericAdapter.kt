package com.valvavan.components.list.adapters

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.CategoryItem
import com.valvavan.components.list.items.GenericCategoryItem
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemView

/**
 * Shows a list of GenericItem; the factory makes the view for each item's type, and the view is
 * bound with the item's data. With animationEnabled, rows fade in as they are bound.
 */
open class GenericAdapter(
    private val factory: GenericAdapterFactory,
    private val animationEnabled: Boolean
) : RecyclerView.Adapter<GenericAdapter.ItemViewHolder>() {

    constructor(factory: GenericAdapterFactory) : this(factory, false)

    protected val _items: MutableList<GenericItem<*>> = mutableListOf()

    /**
     * Setting a list replaces every row.
     */
    open var items: List<GenericItem<*>>
        get() = _items
        set(value) {
            _items.clear()
            _items.addAll(value)
            notifyDataSetChanged()
        }

    @JvmName("setItemList") fun setItems(items: List<GenericItem<*>>) { this.items = items }

    private var categorized = false

    /**
     * With categories on, each added GenericCategoryItem goes under the header row of its
     * category; a missing header is made with createCategoryItem and placed in the order its
     * compareTo gives.
     */
    fun setCategory(enabled: Boolean) {
        categorized = enabled
    }

    /** The header row of a category. */
    open fun createCategoryItem(categoryName: CharSequence, position: Int): GenericCategoryItem<*> =
        CategoryItem(categoryName, position)

    fun getItemAtPosition(position: Int): GenericItem<*>? = _items.getOrNull(position)

    fun addItem(position: Int, item: GenericItem<*>) {
        _items.add(position, item)
        notifyItemInserted(position)
    }

    fun addItem(item: GenericItem<*>) {
        if (categorized && item is GenericCategoryItem<*> && !item.isHeader()) {
            addToCategory(item)
            return
        }
        _items.add(item)
        notifyItemInserted(_items.size - 1)
    }

    /** Header rows: CategoryItem, or another category item of the header view type (1004). */
    private fun GenericItem<*>.isHeader() = this is CategoryItem || (this is GenericCategoryItem<*> && type == 1004)

    private fun addToCategory(item: GenericCategoryItem<*>) {
        var header = _items.indexOfFirst { it.isHeader() && (it as GenericCategoryItem<*>).categoryName == item.categoryName }
        if (header < 0) {
            val newHeader = createCategoryItem(item.categoryName, _items.count { it.isHeader() })
            header = _items.indexOfFirst { it.isHeader() && newHeader.compareTo(it as GenericCategoryItem<*>) < 0 }
                .let { if (it < 0) _items.size else it }
            addItem(header, newHeader)
        }
        var end = header + 1
        while (end < _items.size && !_items[end].isHeader()) end++
        addItem(end, item)
    }

    fun addItems(items: List<GenericItem<*>>) {
        val start = _items.size
        _items.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun clearAll() {
        _items.clear()
        notifyDataSetChanged()
    }

    /** Removes the row at this position, if there is one. */
    fun removeItemAtPosition(position: Int) {
        if (position in _items.indices) {
            _items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /** Removes the row holding this item, if it is shown. */
    fun remove(item: GenericItem<*>) {
        val index = _items.indexOf(item)
        if (index >= 0) {
            _items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /** Rebinds the first row whose data equals this data, if it is shown. */
    fun notifyItemWithDataChanged(data: Any?) {
        val index = _items.indexOfFirst { it.data == data }
        if (index >= 0) notifyItemChanged(index)
    }

    override fun getItemCount(): Int = _items.size

    override fun getItemViewType(position: Int): Int = _items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(factory.onCreateViewHolder(parent, viewType))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        _items[position].data?.let { holder.item.binds(it) }
        if (animationEnabled) {
            holder.itemView.startAnimation(AnimationUtils.loadAnimation(holder.itemView.context, android.R.anim.fade_in))
        }
    }

    /**
     * Item views that are Views themselves may leave GenericItemView.view unset.
     */
    class ItemViewHolder(val item: GenericItemView<*>) : RecyclerView.ViewHolder(item.view ?: item as View)
}
