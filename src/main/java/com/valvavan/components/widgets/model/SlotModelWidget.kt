/*
 * Holds a background resource, required title and description texts, and optional date, zone-name
 * and button texts, each a TextModelWidget.
 */
package com.valvavan.components.widgets.model

import com.valvavan.components.widgets.model.views.BaseModelWidget

data class SlotModelWidget(
    val backgroundRes: Int,
    val title: TextModelWidget,
    val date: TextModelWidget? = null,
    val zoneName: TextModelWidget? = null,
    val description: TextModelWidget,
    val button: TextModelWidget? = null,
) : BaseModelWidget() {

    override fun getId(): Int = 1009015
}
