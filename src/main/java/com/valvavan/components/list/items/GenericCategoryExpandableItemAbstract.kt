/*
 * Category item that is also an expandable group: it sorts by category name like
 * GenericCategoryItemAbstract and exposes its children as groupItems, while expandInfo, which a
 * caller may supply, and controller carry expansion state.
 */
package com.valvavan.components.list.items

import com.valvavan.components.list.items.expandActions.ExpandListenerAction

class GenericCategoryExpandableItemAbstract(
    data: Any,
    type: Int,
    category: CharSequence,
    weight: Int,
    val children: List<GenericItem<*>>,
    override var expandTriggerTag: String? = null,
    override var onExpandAction: ExpandListenerAction? = null,
    override val appearOnTop: Boolean = false,
    override var  expandInfo: ExpandInfo = ExpandInfo() //Data used internally when expanding and collapsing groups
): GenericCategoryItemAbstract(data,category,type,weight), GenericExpandableItem {

    /**
     * Starts null; nothing in this class creates one.
     */
    override var controller: ExpansionController? = null

    override val groupItems: List<GenericItem<*>>
        get() = children

}
