/*
 * Category item whose text data doubles as its name; it sorts by that name and reports view type
 * 1004.
 */
package com.valvavan.components.list.items

open class CategoryItem(override val data: CharSequence,override var weight:Int): GenericCategoryItem<CharSequence> {
    override val categoryName: String
        get() = data.toString()
    override val type: Int
        get() = 1004

    override fun compareTo(categoryItem: GenericCategoryItem<*>) = categoryName.compareTo(categoryItem.categoryName)
}
