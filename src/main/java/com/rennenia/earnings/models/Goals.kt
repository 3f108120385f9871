package com.rennenia.earnings.models

import unnamed.zp9

/*
    This class is response info goals
 */
data class Goals(
    @zp9("orders_amount")
    val ordersAmount: Int,
    @zp9("earning")
    val earning: Double
)
