/*
 * Wraps a list of components into one row component built through the DSL, then casts the result
 * to RowComponent.
 */
package com.valvavan.components.models.extensions

import com.valvavan.components.models.components.Component
import com.valvavan.components.models.components.ComponentDSL
import com.valvavan.components.models.components.RowComponent

object ComponentExtension {
    fun List<Component>.makeRow() =
        ComponentDSL.rowComponent { components = this@makeRow } as RowComponent
}
