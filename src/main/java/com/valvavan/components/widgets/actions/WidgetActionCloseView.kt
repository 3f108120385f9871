/*
 * Widget action with no data, identified by its own class name.
 */
package com.valvavan.components.widgets.actions

class WidgetActionCloseView : WidgetAction(WidgetActionCloseView::class.java.name)
