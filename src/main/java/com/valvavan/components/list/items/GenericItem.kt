/*
 * Base list item contract: an integer type plus typed data.
 */
package com.valvavan.components.list.items

interface GenericItem<T> {
    val type: Int
    val data: T
}
