/*
 * Widget action pairing a key with a non-null value under its own class-name id.
 */
package com.valvavan.components.widgets.actions

class WidgetActionSpinnerChange(val key: String, val value: Any) :
    WidgetAction(WidgetActionSpinnerChange::class.java.name)
