/*
 * Data-free action whose mutable expansionController starts null and can be assigned after
 * construction.
 */
package com.valvavan.components.widgets.actions

import com.valvavan.components.list.items.ExpansionController

class WidgetActionToggleExpand : WidgetAction(WidgetActionToggleExpand::class.java.name) {
    var expansionController: ExpansionController? = null
}
