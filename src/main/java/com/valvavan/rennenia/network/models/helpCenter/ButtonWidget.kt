package com.valvavan.rennenia.network.models.helpCenter

import unnamed.zp9

data class ButtonWidget(
    @zp9("text")val text: String,
    @zp9("action")val action: WidgetAction,
    @zp9("hidden")override val hidden: Boolean
) : Widgetable {
    /**
     * Always mirrors the action's name, so it has no key of its own.
     */
    override val name: String
        get() = action.name
}
