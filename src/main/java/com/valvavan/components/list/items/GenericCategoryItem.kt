/*
 * Item with a weight and a category name, comparable to other category items.
 */
package com.valvavan.components.list.items

interface GenericCategoryItem<T> : GenericItem<T> {
    val weight:Int
    val categoryName:String
    operator fun compareTo(categoryItem: GenericCategoryItem<*>): Int
}
