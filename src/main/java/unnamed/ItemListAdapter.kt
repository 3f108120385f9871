/*
 * Extends the generic adapter with two list edits. One places a single type-105 item according to
 * the types of the items around it. The other syncs identifiable items to a new list by id.
 */
package unnamed

import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItemAbstract

class ItemListAdapter(
    factory: GenericAdapterFactory
) : GenericAdapter(factory) {
    // Keeps the item of type 105 at position 1 only while the first two other items are of type 102.
    fun updateBottomItem(item: GenericItemAbstract) {
        // This local list shadows the adapter's own list and leaves out type 105; the adapter's
        // list is reached as this.items.
        val items = items.filter { it.type != 105 }
        val isFirstVisible = items.getOrNull(0)?.type == 102
        val isSecondVisible = items.getOrNull(1)?.type == 102
        val isLiveInputVisible = this.items.indexOfFirst { it.type == 105 }.let { it != -1 }
        val shouldChangeState = isFirstVisible && isSecondVisible

        if (isLiveInputVisible && !shouldChangeState) {
            removeItemAtPosition(this.items.indexOfFirst { it.type == 105 })
        } else if (isLiveInputVisible && this.items.indexOfFirst { it.type == 105 } != 1){
            removeItemAtPosition(this.items.indexOfFirst { it.type == 105 })
            addItem(1, item)
        } else if (!isLiveInputVisible && shouldChangeState){
            addItem(1, item)
        }
    }

    /**
     * Items whose ids are missing from newItems are removed first, so the insertion indices below
     * count only the kept items.
     */
    fun replaceItems(newItems: List<IdentifiableItem>) {
        items.filterIsInstance<IdentifiableItem>().filter { currentItem ->
            newItems.none { it.getId() == currentItem.getId() }
        }.forEach {
            remove(it)
        }

        newItems.forEachIndexed { index, identifiableItem ->
            if (items.none { it is IdentifiableItem && it.getId() == identifiableItem.getId() }) {
                // The index is shifted by the number of type-105 items; with one present, a new
                // item at index 0 goes to 1. Existing items are not reordered.
                addItem(index + items.count { it.type == 105 }, identifiableItem)
            }
        }
    }
}
