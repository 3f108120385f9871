/*
 * Extends the generic list adapter so a header decoration can ask which rows are category headers
 * and can get category items built for them.
 */
package unnamed

import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.CategoryItem

class CategoryAwareAdapter(
    factory: GenericAdapterFactory
) : GenericAdapter(factory), HeaderItemDecoration.HeaderCallback {

    /**
     * A position outside the list gives null from getOrNull, so it returns false instead of
     * throwing.
     */
    override fun isHeaderPosition(position: Int): Boolean {
        // 1004 is the item type used for category rows
        return items.getOrNull(position)?.type == 1004
    }

    override fun createCategoryItem(categoryName: CharSequence, position: Int): CategoryItem {
        return CategoryItemImpl(categoryName, position)
    }
}
