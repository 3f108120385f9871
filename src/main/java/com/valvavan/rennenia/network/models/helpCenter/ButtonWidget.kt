/*
 * Gson model of a clickable help-center widget that pairs label text with a WidgetAction.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ButtonWidget(
    @SerializedName("text")val text: String,
    @SerializedName("action")val action: WidgetAction,
    @SerializedName("hidden")override val hidden: Boolean
) : Widgetable {
    /**
     * Derived from the action, not read from JSON.
     */
    override val name: String
        get() = action.name
}
