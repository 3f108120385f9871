package com.valvavan.rennenia.network.models.orders

/**
 * One order timer as the realtime database holds it: the order, the timer's key, its time limit
 * and whether the order shows as delayed (show_popup).
 */
data class OrderTimerData(
    val orderId: String,
    val timerId: String,
    val limitTime: String,
    val delayedOrder: Boolean
)
