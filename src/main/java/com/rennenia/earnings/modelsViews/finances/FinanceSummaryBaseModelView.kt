/*
 * Shared contract for parcelable finance summaries, exposing the balance, earnings and debt
 * totals.
 */
package com.rennenia.earnings.modelsViews.finances

import android.os.Parcelable

abstract class FinanceSummaryBaseModelView : Parcelable {
    abstract val balance: Double
    abstract val earnings: Double
    abstract val debt: Double
}
