/*
 * Callback that receives a bound item view and its list position.
 */
package unnamed

import com.valvavan.components.list.items.GenericItemView

interface ItemBoundListener {
    fun onItemBound(glide: GenericItemView<*>, position: Int)
}
