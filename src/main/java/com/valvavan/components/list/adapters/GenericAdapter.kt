package com.valvavan.components.list.adapters

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.factories.GenericAdapterFactory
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

    @JvmName("replaceItems") fun setItems(items: List<GenericItem<*>>) { this.items = items }

    fun addItem(item: GenericItem<*>) {
        _items.add(item)
        notifyItemInserted(_items.size - 1)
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

    /** Removes the row holding this item, if it is shown. */
    fun remove(item: GenericItem<*>) {
        val index = _items.indexOf(item)
        if (index >= 0) {
            _items.removeAt(index)
            notifyItemRemoved(index)
        }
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
