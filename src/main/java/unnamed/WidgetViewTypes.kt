package unnamed

import com.valvavan.troubleshooting.dao.BalanceModel
import com.valvavan.troubleshooting.models.AutoAcceptanceWidgetModel
import com.valvavan.troubleshooting.models.BalanceWidgetModel
import com.valvavan.troubleshooting.models.EarningsStatusWidgetModel
import com.valvavan.troubleshooting.models.IncentivesActivesResumeModel
import com.valvavan.troubleshooting.models.NotificationWidgetModel
import com.valvavan.troubleshooting.models.TabsWidgetModel
import com.valvavan.troubleshooting.models.TroubleShootingModels

/**
 * List view types of the troubleshooting widgets, as TroubleshootingViewFactory maps them to views.
 */
object WidgetViewTypes {
    const val NOTIFICATION = 100001
    const val TABS = 100002
    const val EARNINGS_STATUS = 100003
    const val AUTO_ACCEPTANCE = 100004
    const val BALANCE = 100005
    const val INCENTIVES_ACTIVE_RESUME = 100006

    /** The model with its view type; a model without its own view gets 0 (plain text). */
    fun toViewTypePair(model: TroubleShootingModels): Pair<TroubleShootingModels, Int> = model to when (model) {
        is NotificationWidgetModel -> NOTIFICATION
        is TabsWidgetModel -> TABS
        is EarningsStatusWidgetModel -> EARNINGS_STATUS
        is AutoAcceptanceWidgetModel -> AUTO_ACCEPTANCE
        is BalanceWidgetModel -> BALANCE
        is IncentivesActivesResumeModel -> INCENTIVES_ACTIVE_RESUME
        else -> 0
    }

    /** The bars' drawable: the no-orders one once the debt reaches the no-orders limit, else the cash one. */
    fun progressColor(model: BalanceModel): Int =
        if (model.debt <= model.noOrdersLimit) BalanceColors.PROGRESS_NO_ORDERS_LIMIT else BalanceColors.PROGRESS_CASH_LIMIT
}
