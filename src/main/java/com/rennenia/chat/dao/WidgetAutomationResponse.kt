/*
 * Gson model of a widget automation reply, holding an initial status and an optional later widget
 * response.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetAutomationResponse (
        @SerializedName("initStatus") val initStatus: WidgetResponseStatus,
        @SerializedName("widgetResponse") val widgetResponse: WidgetResponseStatus?
){
    /**
     * Returns widgetResponse when present, else falls back to initStatus.
     */
    val responseStatus: WidgetResponseStatus
        get() = this.widgetResponse ?: this.initStatus
}
