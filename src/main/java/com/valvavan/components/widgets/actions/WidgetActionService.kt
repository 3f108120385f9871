/*
 * Widget action holding a method, a url and optional data; its id is its class name.
 */
package com.valvavan.components.widgets.actions

class WidgetActionService(val method: String, val url: String, val data: Any?) :
    WidgetAction(WidgetActionService::class.java.name)
