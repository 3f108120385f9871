/*
 * Widget action carrying a deeplink string, identified by its own class name.
 */
package com.valvavan.components.widgets.actions

class WidgetActionDeeplink(val deeplink: String) : WidgetAction(WidgetActionDeeplink::class.java.name)
