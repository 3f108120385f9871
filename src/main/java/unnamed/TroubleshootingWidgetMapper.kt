/*
 * Turns loosely typed troubleshooting items, given as string-keyed maps, into widget models paired
 * with an Int by WidgetViewTypes.toViewTypePair. mapToWidgetModel uppercases the item's type and
 * hands the data to one converter per type; unknown types give null. Each converter turns its map
 * into a typed model by writing it to JSON and reading it back with Jackson set to ignore unknown
 * properties. For four of the six types it then records selected fields in ActionsObject before
 * building the widget. Jackson exceptions are not caught and reach the caller.
 */
package unnamed

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.valvavan.components.widgets.model.ProgressBarModelWidget
import com.valvavan.troubleshooting.actions.ActionsObject
import com.valvavan.troubleshooting.actions.Cases
import com.valvavan.troubleshooting.dao.ActiveIncentiveStatus
import com.valvavan.troubleshooting.dao.AutoAcceptanceModel
import com.valvavan.troubleshooting.dao.BalanceModel
import com.valvavan.troubleshooting.dao.EarningsStatusModel
import com.valvavan.troubleshooting.dao.ItemView
import com.valvavan.troubleshooting.dao.NotificationModel
import com.valvavan.troubleshooting.dao.TabsModel
import com.valvavan.troubleshooting.models.AutoAcceptanceWidgetModel
import com.valvavan.troubleshooting.models.BalanceWidgetModel
import com.valvavan.troubleshooting.models.EarningsStatusWidgetModel
import com.valvavan.troubleshooting.models.IncentivesActivesResumeModel
import com.valvavan.troubleshooting.models.NotificationWidgetModel
import com.valvavan.troubleshooting.models.TabWidgetModel
import com.valvavan.troubleshooting.models.TabsWidgetModel
import com.valvavan.troubleshooting.models.TroubleShootingModels

import kotlin.math.absoluteValue

/**
 * A caller may pass an already parsed ItemView to skip the JSON round trip; data is still read by
 * the auto-acceptance branch, so it must hold that item's fields either way.
 */
fun mapToWidgetModel(data: Map<String, *>, item: ItemView? = null): Pair<Any, Int>? {
    val itemView = item ?: convertToItemView(data)
    // Uppercasing makes matching case-insensitive for these names, so "balance_status" reaches
    // toBalanceWidget; any unlisted type returns null.
    return when (itemView.type.uppercase()) {
        "NOTIFICATION" -> toNotificationWidget(itemView.data)
        "AUTO_ACCEPTANCE_OFF",
        "AUTO_ACCEPTANCE_ON_STREAK",
        "AUTO_ACCEPTANCE_ON" -> {
            // Receives the whole incoming map rather than itemView.data, so AutoAcceptanceModel is
            // read from the item's top-level fields.
            toAutoAcceptanceWidget(data)
        }

        "EARNINGS_STATUS" -> toEarningsStatusWidget(itemView.data)
        "TABS" -> toTabsWidget(itemView.data)
        "ACTIVE_INCENTIVE_STATUS" -> toActiveIncentiveWidget(itemView.data)
        "BALANCE_STATUS" -> toBalanceWidget(itemView.data)
        else -> null
    }
}

/**
 * Registers the Kotlin module so Kotlin constructors can be bound; the per-type converters build
 * their mappers without it.
 */
private fun convertToItemView(data: Map<String, *>): ItemView {
    val objectMapper = ObjectMapper().apply {
        registerKotlinModule()
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
    return objectMapper.readValue(
        ObjectMapper().writeValueAsString(data),
        ItemView::class.java
    )
}

/**
 * Shared converter steps: a new mapper per call that ignores unknown properties, serialization
 * with a second ObjectMapper, reading back as the typed model, tracking, then wrapping.
 */
private fun toAutoAcceptanceWidget(data: Map<String, *>): Pair<TroubleShootingModels, Int> {
    val objectMapper: ObjectMapper = ObjectMapper().apply {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
    val autoAcceptanceModel: AutoAcceptanceModel = objectMapper.readValue(
        ObjectMapper().writeValueAsString(data),
        AutoAcceptanceModel::class.java
    )

    // Runs only after parsing succeeds; if readValue throws, no value is recorded for this item.
    trackAutoAcceptance(autoAcceptanceModel)

    // Only the parsed type string reaches the widget model.
    return WidgetViewTypes.toViewTypePair(AutoAcceptanceWidgetModel(autoAcceptanceModel.type))
}

/**
 * Debt and limits are signed; the cash bar fills once debt drops below zero, the no-cash bar only
 * once debt reaches cashLimit. Example: debt -30 with cashLimit -50 gives cash progress 30 and
 * no-cash progress 0. Progress is not capped at max, both bars share one progressColor result, and
 * each keeps its signed limit as indexValue.
 */
private fun toBalanceWidget(data: Map<String, Any>): Pair<TroubleShootingModels, Int> {
    val objectMapper: ObjectMapper = ObjectMapper().apply {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
    val balanceModel: BalanceModel = objectMapper.readValue(
        ObjectMapper().writeValueAsString(data),
        BalanceModel::class.java
    )

    trackBalance(balanceModel)

    // Example: cashLimit -50, noOrdersLimit -100, debt -70. The cash bar has max 50 and
    // progress 70. The no-cash bar has max |-100 - -50| = 50 and progress |-70 - -50| = 20. A
    // non-negative debt puts both progresses at 0.
    return WidgetViewTypes.toViewTypePair(
        BalanceWidgetModel(
            title = balanceModel.title,
            description = balanceModel.description,
            buttonText = balanceModel.button,
            cashDebt = balanceModel.debt,
            cashBalance = ProgressBarModelWidget(
                max = balanceModel.cashLimit.absoluteValue,
                progress = if (balanceModel.debt < 0) balanceModel.debt.absoluteValue else 0,
                progressDrawableRes = WidgetViewTypes.progressColor(balanceModel),
                indexValue = balanceModel.cashLimit
            ),
            noCashBalance = ProgressBarModelWidget(
                max = (balanceModel.noOrdersLimit - balanceModel.cashLimit).absoluteValue,
                progress = if (balanceModel.debt <= balanceModel.cashLimit)
                    (balanceModel.debt - balanceModel.cashLimit).absoluteValue
                else 0,
                progressDrawableRes = WidgetViewTypes.progressColor(balanceModel),
                indexValue = balanceModel.noOrdersLimit
            ),
            action = balanceModel.action
        )
    )
}


/**
 * Arguments are positional, so their order must match the EarningsStatusWidgetModel constructor.
 */
private fun toEarningsStatusWidget(data: Map<String, Any>): Pair<TroubleShootingModels, Int> {
    val objectMapper: ObjectMapper = ObjectMapper().apply {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
    val earningsStatusModel: EarningsStatusModel = objectMapper.readValue(
        ObjectMapper().writeValueAsString(data),
        EarningsStatusModel::class.java
    )

    trackEarningsStatus(earningsStatusModel)

    return WidgetViewTypes.toViewTypePair(
        EarningsStatusWidgetModel(
            earningsStatusModel.earnings,
            earningsStatusModel.quantityOrders,
            earningsStatusModel.earningsPerHour,
            earningsStatusModel.accumulatedHours
        )
    )
}

/**
 * Records nothing in ActionsObject. Fourteen fields are copied positionally, so their order must
 * match the IncentivesActivesResumeModel constructor.
 */
private fun toActiveIncentiveWidget(data: Map<String, Any>): Pair<TroubleShootingModels, Int> {
    val objectMapper: ObjectMapper = ObjectMapper().apply {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    val activeIncentiveStatus: ActiveIncentiveStatus = objectMapper.readValue(
        ObjectMapper().writeValueAsString(data),
        ActiveIncentiveStatus::class.java
    )

    return WidgetViewTypes.toViewTypePair(
        IncentivesActivesResumeModel(
            activeIncentiveStatus.percentageBarPoint,
            activeIncentiveStatus.titleOrders,
            activeIncentiveStatus.incentiveId,
            activeIncentiveStatus.startDate,
            activeIncentiveStatus.startHour,
            activeIncentiveStatus.endDate,
            activeIncentiveStatus.endHour,
            activeIncentiveStatus.iconTime,
            activeIncentiveStatus.totalIncentiveTime,
            activeIncentiveStatus.title,
            activeIncentiveStatus.description,
            activeIncentiveStatus.icon,
            activeIncentiveStatus.button,
            activeIncentiveStatus.action
        )
    )
}

/**
 * Eight fields are passed positionally, with subtitle after button, so the order must follow
 * NotificationWidgetModel's constructor.
 */
private fun toNotificationWidget(data: Map<String, Any>): Pair<TroubleShootingModels, Int> {
    val objectMapper: ObjectMapper = ObjectMapper().apply {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
    val notificationModel: NotificationModel = objectMapper.readValue(
        ObjectMapper().writeValueAsString(data),
        NotificationModel::class.java
    )

    trackNotification(notificationModel)

    return WidgetViewTypes.toViewTypePair(
        NotificationWidgetModel(
            notificationModel.title,
            notificationModel.icon,
            notificationModel.description,
            notificationModel.button,
            notificationModel.subtitle,
            notificationModel.zoneName,
            notificationModel.analyticsField,
            notificationModel.action
        )
    )
}

/**
 * Keys differ from field names: accumulatedHours goes under time_in_order and quantityOrders under
 * completed_orders.
 */
private fun trackEarningsStatus(model: EarningsStatusModel) {
    ActionsObject.putValue("earnings", model.earnings)
    ActionsObject.putValue("time_in_order", model.accumulatedHours)
    ActionsObject.putValue("completed_orders", model.quantityOrders)
    ActionsObject.putValue("earnings_hour", model.earningsPerHour)
}

private fun trackNotification(model: NotificationModel) {
    // False only when action equals Cases.SHOW_CARDS.value; any other action gives true.
    ActionsObject.putValue("has_card", model.action != Cases.SHOW_CARDS.value)
    // slot is written only for SHOW_SLOT_NOW; for other actions this call leaves it alone.
    if (model.action == Cases.SHOW_SLOT_NOW.value) {
        ActionsObject.putValue("slot", model.analyticsField)
    }
}

private fun trackAutoAcceptance(model: AutoAcceptanceModel) {
    ActionsObject.putValue("toggle", model.type)
    // Exact-case comparison: only AUTO_ACCEPTANCE_ON and AUTO_ACCEPTANCE_ON_STREAK give true.
    // AUTO_ACCEPTANCE_OFF, or either name in other casing, gives false even though
    // mapToWidgetModel uppercases before dispatch.
    ActionsObject.putValue(
        "has_aa_on",
        model.type == "AUTO_ACCEPTANCE_ON" || model.type == "AUTO_ACCEPTANCE_ON_STREAK"
    )
}

/**
 * Public, and not called by any mapper in this file; it records whatever tab title the caller
 * passes.
 */
fun trackTab(selectedTabTitle: String){
    ActionsObject.putValue("tab", selectedTabTitle)
}

/**
 * button goes under copy, cashLimit under cash_debt_limit and noOrdersLimit under
 * cashless_debt_limit.
 */
private fun trackBalance(model: BalanceModel) {
    ActionsObject.putValue("debt", model.debt)
    ActionsObject.putValue("copy", model.button)
    ActionsObject.putValue("cash_debt_limit", model.cashLimit)
    ActionsObject.putValue("cashless_debt_limit", model.noOrdersLimit)
}

/**
 * Always yields two tabs: a missing tab1 or tab2 still becomes a TabWidgetModel with null badge
 * and title and an empty list. Nothing is tracked here.
 */
private fun toTabsWidget(data: Map<String, Any>): Pair<TroubleShootingModels, Int> {
    val objectMapper: ObjectMapper = ObjectMapper().apply {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    val tabsWidget: TabsModel = objectMapper.readValue(
        ObjectMapper().writeValueAsString(data),
        TabsModel::class.java
    )
    return WidgetViewTypes.toViewTypePair(
        TabsWidgetModel(
            TabWidgetModel(
                tabsWidget.tab1?.badge,
                tabsWidget.tab1?.title,
                tabsWidget.tab1?.data ?: emptyList()
            ),
            TabWidgetModel(
                tabsWidget.tab2?.badge,
                tabsWidget.tab2?.title,
                tabsWidget.tab2?.data ?: emptyList()
            )
        )
    )
}
