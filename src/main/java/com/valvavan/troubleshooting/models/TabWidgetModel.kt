package com.valvavan.troubleshooting.models

import com.valvavan.troubleshooting.dao.ItemView

/**
 * One tab of the tabs widget: its badge count, title and the items it lists.
 */
data class TabWidgetModel(
    val badge: Int?,
    val title: String?,
    val data: List<ItemView>
)
