/*
 * A category item whose comparison always returns -1, so it sorts before any category item it is
 * compared with.
 */
package unnamed

import com.valvavan.components.list.items.CategoryItem
import com.valvavan.components.list.items.GenericCategoryItem

class CategoryItemImpl(key: CharSequence, size: Int) : CategoryItem(key, size) {
    override fun compareTo(categoryItem: GenericCategoryItem<*>): Int {
        return -1
    }
}
