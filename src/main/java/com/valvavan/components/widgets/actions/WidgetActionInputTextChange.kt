/*
 * Widget action pairing a key with a non-null value; its id is its class name.
 */
package com.valvavan.components.widgets.actions

class WidgetActionInputTextChange(val key: String, val value: Any) :
    WidgetAction(WidgetActionInputTextChange::class.java.name)
