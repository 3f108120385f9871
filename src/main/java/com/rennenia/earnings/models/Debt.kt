package com.rennenia.earnings.models

import unnamed.zp9

/**
 * Pairs a storekeeper's debt with its threshold, both as Double amounts.
 */
data class Debt(
    @zp9("id") val storekeeperId: Int,
    @zp9("debt") val debt: Double,
    @zp9("debt_threshold") val debtThreshold: Double )
