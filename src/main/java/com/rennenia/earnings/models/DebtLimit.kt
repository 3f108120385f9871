/*
 * Holds separate debt limits for cash and cashless payments, read from JSON.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class DebtLimit(@SerializedName("cash_debt_limit") val cashDebtLimit: Double,
                     @SerializedName("cashless_debt_limit") val cashlessDebtLimit: Double
)
