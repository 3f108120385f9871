/*
 * Like SlotModelWidget but without date, zone name or button, and with an optional nested
 * ProgressBarModelWidget.
 */
package com.valvavan.components.widgets.model

import com.valvavan.components.widgets.model.views.BaseModelWidget

data class SlotStreakStatusModelWidget(
    val backgroundRes: Int,
    val title: TextModelWidget,
    val description: TextModelWidget,
    val progress: ProgressBarModelWidget? = null,
) : BaseModelWidget() {

    override fun getId(): Int = 1009016
}
