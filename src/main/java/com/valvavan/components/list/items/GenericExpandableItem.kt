/*
 * Contract for items that open into child items, carrying expansion state, trigger tag, action and
 * controller.
 */
package com.valvavan.components.list.items

import com.valvavan.components.list.items.expandActions.ExpandListenerAction

interface GenericExpandableItem {
    var expandTriggerTag:String?
    val groupItems: List<GenericItem<*>>
    val appearOnTop:Boolean
    var onExpandAction: ExpandListenerAction?
    var expandInfo: ExpandInfo
    var controller: ExpansionController?
}
