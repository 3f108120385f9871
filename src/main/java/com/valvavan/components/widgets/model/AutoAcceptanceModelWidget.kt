package com.valvavan.components.widgets.model

import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.SwitchModelWidget

/**
 * The auto-acceptance card: texts, an optional info icon and the switch; absent parts stay null.
 */
class AutoAcceptanceModelWidget(
    val backgroundRes: Int,
    val title: TextModelWidget? = null,
    val description: TextModelWidget? = null,
    val imageIcon: ImageModelWidget? = null,
    val switch: SwitchModelWidget? = null
) : BaseModelWidget() {

    override fun getId(): Int = 1009007
}
