package com.rennenia.earnings.models

import unnamed.zp9

/**
 * Cash and cashless limits are kept separately, both as Double amounts.
 */
data class DebtLimit(@zp9("cash_debt_limit") val cashDebtLimit: Double,
                     @zp9("cashless_debt_limit") val cashlessDebtLimit: Double
)
