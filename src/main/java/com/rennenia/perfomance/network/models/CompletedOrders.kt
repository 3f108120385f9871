package com.rennenia.perfomance.network.models

import unnamed.zp9

/**
 * Nothing here ensures completedOrders ≤ totalOrders or a nonzero totalOrders.
 */
data class CompletedOrders(
        @zp9("description")
        val description: String,
        @zp9("complete_orders")
        val completedOrders: Int,
        @zp9("total_orders")
        val totalOrders: Int

)
