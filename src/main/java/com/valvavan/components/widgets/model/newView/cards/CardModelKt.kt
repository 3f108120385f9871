/*
 * Maps WidgetCard models to Card instances and defines the Int keys that cards report as view
 * types.
 */
@file:JvmName("CardModelKt")

package com.valvavan.components.widgets.model.newView.cards

import android.content.Context
import com.valvavan.components.dao.BasicTaskCardModel
import com.valvavan.components.dao.WidgetCard

/**
 * Only BasicTaskCardModel is mapped; any other card type yields null.
 */
private fun getCardByWidgetCard(context: Context, card: WidgetCard): Card? {
    return when (card) {
        is BasicTaskCardModel -> BasicTaskCard(context, card)
        else -> null
    }
}

/**
 * Null results are dropped, so the list can be shorter than the input while keeping input order.
 */
fun getCardList(context: Context, list: List<WidgetCard>) = list.mapNotNull {
    getCardByWidgetCard(context, it)
}

const val KEY_ITEM_BASIC_TASK_CARD = 45456
const val KEY_ITEM_VIDEO_CAROUSEL_CARD = 45457
const val KEY_ITEM_BLOG_CARD = 45458
