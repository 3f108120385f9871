/*
 * Reports a valid result when total earnings exceed zero or the debts list has entries.
 */
@file:JvmName("DebtFlowResponseModelKt")

package com.valvavan.rennenia.network.models.debtFlow

import unnamed.doubleOrZero

fun DebtFlowResponseModel.isValidResult(): Boolean {
    return (this.earnings?.total.doubleOrZero() > 0.0).or(
        (this.debts?.size ?: 0) > 0
    )
}
