/*
 * Selects whether FinanceDetailModelView takes its value from an earning or a debt.
 */
package com.rennenia.earnings.modelsViews.finances

enum class FinanceType {
    EARNING,
    DEBT
}
