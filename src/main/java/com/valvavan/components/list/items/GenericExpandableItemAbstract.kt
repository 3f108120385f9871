/*
 * Expandable item without a category: GenericItemAbstract data and type plus a children list
 * exposed as groupItems.
 */
package com.valvavan.components.list.items

import com.valvavan.components.list.items.expandActions.ExpandListenerAction

class GenericExpandableItemAbstract(
    data: Any,
    type: Int,
    val children: List<GenericItem<*>>,
    override var expandTriggerTag: String? = null,
    override var onExpandAction: ExpandListenerAction? = null,
    override val appearOnTop: Boolean = false
): GenericItemAbstract(
    data, type), GenericExpandableItem {

    override var controller: ExpansionController? = null

    /**
     * Unlike the category variant, this is not a constructor parameter, so each instance starts at
     * index -1, collapsed.
     */
    override var expandInfo =  ExpandInfo() //Data used internally when expanding and collapsing groups

    override val groupItems: List<GenericItem<*>>
        get() = children

}
