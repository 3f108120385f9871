/*
 * Widget action wrapping an IntentModel, identified by its own class name.
 */
package com.valvavan.components.widgets.actions

class WidgetActionIntent(val data: IntentModel) : WidgetAction(WidgetActionIntent::class.java.name)
