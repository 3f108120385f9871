/*
 * Category item wrapping arbitrary data, named by its category text.
 */
package com.valvavan.components.list.items

open class GenericCategoryItemAbstract(override var data: Any, val category: CharSequence, override val type: Int=0, override val weight: Int = 0):
    GenericCategoryItem<Any> {

    override val categoryName: String
        get() = category.toString()
    /**
     * String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
     */
    override fun compareTo(categoryItem: GenericCategoryItem<*>): Int {
        return categoryName.compareTo(categoryItem.categoryName)
    }
}
