/*
 * Open base for widget actions; it stores only the id given at construction.
 */
package com.valvavan.components.widgets.actions

open class WidgetAction(val id: String)
