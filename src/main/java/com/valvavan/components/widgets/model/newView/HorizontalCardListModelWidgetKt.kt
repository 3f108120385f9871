/*
 * Turns a generic Widget's model into a HorizontalCardListModel by writing it to JSON and reading
 * it back with Jackson. The result is wrapped in a HorizontalCardListModelWidget and returned
 * paired with its Int.
 */
@file:JvmName("HorizontalCardListModelWidgetKt")

package com.valvavan.components.widgets.model.newView

import android.content.Context
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.valvavan.components.dao.HorizontalCardListModel
import com.valvavan.components.dao.Widget

fun getHorizontalListItem(context: Context, widget: Widget): Pair<Any, Int> {
    val objectMapper = ObjectMapper()
    // Only the reading mapper ignores unknown properties, so extra fields in widget.model do not
    // fail the read.
    objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    val json = ObjectMapper().writeValueAsString(widget.model)
    val model = objectMapper.readValue(json, HorizontalCardListModel::class.java)
    return HorizontalCardListModelWidget(context, model).toPairItem()
}
