/*
 * Widget action holding a NoArgFunction with a Unit result; its id is its class name.
 */
package com.valvavan.components.widgets.actions

import unnamed.NoArgFunction

class WidgetActionFunction(val data: NoArgFunction<Unit>) : WidgetAction(WidgetActionFunction::class.java.name)
