/*
 * Collects list items in insertion order. addItems returns the builder for chaining, and getItems
 * returns the backing list itself rather than a copy.
 */
package unnamed

import com.valvavan.components.list.items.GenericItemAbstract

class ItemListBuilder {

    private val listItems: MutableList<GenericItemAbstract> = ArrayList()

    fun getItems(): List<GenericItemAbstract> = listItems

    fun addItems(items: List<GenericItemAbstract>): ItemListBuilder = apply {
        listItems.addAll(items)
    }

}
