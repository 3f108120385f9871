/*
 * Maps parsed earnings breakdown models to their view classes, and maps views back to models.
 * toEarningsBreakdownView is the entry point: it converts the header, the bundles and the per-item
 * earnings, and only the bundle step reads the orders list, to set each bundle's cancelled flag.
 * InfoEarnings converts recursively through infoExtra, and an empty InfoEarnings list becomes null
 * on the view side.
 */
@file:JvmName("EarningsBreakdownKt")

package com.rennenia.earnings.models

import com.rennenia.earnings.modelsViews.EarningsBreakdownBundleView
import com.rennenia.earnings.modelsViews.EarningsBreakdownHeaderView
import com.rennenia.earnings.modelsViews.EarningsBreakdownView
import com.rennenia.earnings.modelsViews.InfoEarningsView
import com.rennenia.earnings.modelsViews.ItemHeaderView
import com.rennenia.earnings.modelsViews.ItemsEarningsView
import com.rennenia.earnings.modelsViews.MultiplierView

import unnamed.booleanOrFalse

// The order id is the part of the bundle id before the first ':'
fun List<EarningsBreakdownBundle>.toEarningsBreakdownBundleView(orders: List<FinanceOrderModel>?) =
    map { item ->
        val cancelled =
            orders?.firstOrNull { order -> order.orderId == item.id.split(":").first().trim().toString().toLong() }?.isCancelled
        // isCancelled stays null when orders is null or no order matches. An id such as " 42 :a"
        // yields 42 after trim, while a non-numeric prefix makes toLong throw
        // NumberFormatException.
        EarningsBreakdownBundleView(
            name = item.name,
            id = item.id,
            isCancelled = cancelled
        )
    }

/**
 * An empty taxes list also becomes null, because the list mapper returns null for empty input.
 */
fun EarningsBreakdownHeader.toEarningsBreakdownHeaderView() = EarningsBreakdownHeaderView(
    amount = amount,
    colors = colors,
    items = items.toItemHeaderView().toMutableList(),
    url = url,
    taxes = taxes?.toInfoEarningsView()?.toMutableList()
)

fun EarningsBreakdown.toEarningsBreakdownView(orders: List<FinanceOrderModel>?) =
    EarningsBreakdownView(
        headerView = header.toEarningsBreakdownHeaderView(),
        bundles = bundles.toEarningsBreakdownBundleView(orders).toMutableList(),
        itemsEarnings = itemsEarnings.toItemsEarningsView().toMutableList()
    )

fun InfoEarnings.toMultiplierView() = multiplier?.let { MultiplierView(it.rate, it.multiplier, it.value) }

/**
 * infoExtra is converted by this same function, so nested entries are followed to the last level.
 */
fun InfoEarnings.toInfoEarningsView(): InfoEarningsView = InfoEarningsView(
    title = title,
    amount = amount,
    description = description,
    infoDetails = infoDetails,
    infoDescription = infoDescription,
    color = color,
    value = value,
    multiplier = toMultiplierView(),
    navigation = navigation,
    infoExtra = infoExtra?.toInfoEarningsView()
)

// An empty list maps to null
fun List<InfoEarnings>.toInfoEarningsView(): List<InfoEarningsView>? =
    if (isEmpty()) null else map { it.toInfoEarningsView() }

/**
 * Every item model starts unselected and takes its colors and header items from the caller.
 */
fun ItemsEarningsView.toModel(colors: List<String>, items: List<ItemHeaderView>) = ItemEarningsModel(
    infoItem = infoItem,
    listInfo = listInfo,
    isSelected = false,
    colors = colors,
    items = items
)

fun List<ItemHeader>.toItemHeaderView() = map { ItemHeaderView(name = it.name, value = it.value) }

/**
 * An empty listInfo maps to null, and orEmpty turns that back into an empty list.
 */
fun List<ItemsEarnings>.toItemsEarningsView() = map {
    ItemsEarningsView(
        infoItem = it.infoItem.toInfoEarningsView(),
        listInfo = it.listInfo.toInfoEarningsView().orEmpty()
    )
}

fun EarningsBreakdownBundleView.toModel() = ItemInfoBundle(
    name = name,
    id = id,
    isCancelled = isCancelled.booleanOrFalse()
)
