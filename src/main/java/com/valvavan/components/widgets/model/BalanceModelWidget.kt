package com.valvavan.components.widgets.model

import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget

/**
 * The balance card: backgroundRes follows the debt level, and the two bars show the cash left
 * before the cash limit and before the no-orders limit.
 */
class BalanceModelWidget(
    val backgroundRes: Int,
    val title: TextModelWidget,
    val subtitle: TextModelWidget,
    val noDebtIcon: ImageModelWidget,
    val cashIcon: ImageModelWidget,
    val noOrdersIcon: ImageModelWidget,
    val cashCopy: TextModelWidget,
    val noOrdersCopy: TextModelWidget,
    val footerLinkText: TextModelWidget,
    val cashProgress: ProgressBarModelWidget,
    val noOrdersProgress: ProgressBarModelWidget
) : BaseModelWidget() {

    override fun getId(): Int = 1009006
}
