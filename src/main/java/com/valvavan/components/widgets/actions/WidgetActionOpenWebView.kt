package com.valvavan.components.widgets.actions

// Uses the deeplink action's id rather than its own class name.
class WidgetActionOpenWebView(val resourceId: Int, val url: String) :
    WidgetAction(WidgetActionDeeplink::class.java.name)
