package com.valvavan.components.list.items

/**
 * A list item holding any data; the type picks the item view (0 by default).
 */
open class GenericItemAbstract(override val data: Any, override val type: Int = 0) : GenericItem<Any>
