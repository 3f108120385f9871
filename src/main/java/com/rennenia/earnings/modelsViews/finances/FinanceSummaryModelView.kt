/*
 * Holds a finance summary as a Parcelable built from FinanceSummaryModel: the totals, the status
 * text, the per-day resumes and a past-debt entry. The nested views are created by their own
 * constructors and are parceled inline. The summary writes its scalars, then a day count followed
 * by each day's record, then the past debt. FinanceSummaryCreator reads them back in that order,
 * using the nested CREATORs.
 */
package com.rennenia.earnings.modelsViews.finances

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.earnings.models.FinanceSummaryModel

data class FinanceSummaryModelView(
    override val balance: Double,
    override val earnings: Double,
    override val debt: Double,
    val statusType: String?,
    val commentStatus: String?,
    val days: List<FinanceDailyResumeModelView>,
    val pastDebt: PastDebtModelView
) : FinanceSummaryBaseModelView() {
    /**
     * The source's earning field becomes earnings here to satisfy FinanceSummaryBaseModelView.
     */
    constructor(financeSummaryModel: FinanceSummaryModel) : this(
        balance = financeSummaryModel.balance,
        earnings = financeSummaryModel.earning,
        debt = financeSummaryModel.debt,
        statusType = financeSummaryModel.statusType,
        commentStatus = financeSummaryModel.commentStatus,
        days = financeSummaryModel.days.map { FinanceDailyResumeModelView(it) },
        pastDebt = PastDebtModelView(financeSummaryModel.pastDebt)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(balance)
        out.writeDouble(earnings)
        out.writeDouble(debt)
        out.writeString(statusType)
        out.writeString(commentStatus)
        out.writeInt(days.size)
        days.forEach {
            it.writeToParcel(out, flags)
        }
        pastDebt.writeToParcel(out, flags)
    }

    class FinanceSummaryCreator : Parcelable.Creator<FinanceSummaryModelView> {
        /**
         * The day count is read once to build the range, then each map step consumes one day
         * record. A count of 0 yields an empty list, and the next bytes go to pastDebt.
         */
        override fun createFromParcel(parcel: Parcel): FinanceSummaryModelView {
            return FinanceSummaryModelView(
                balance = parcel.readDouble(),
                earnings = parcel.readDouble(),
                debt = parcel.readDouble(),
                statusType = parcel.readString(),
                commentStatus = parcel.readString(),
                days = (0 until parcel.readInt()).map { FinanceDailyResumeModelView.CREATOR.createFromParcel(parcel) },
                pastDebt = PastDebtModelView.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FinanceSummaryModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FinanceSummaryModelView> = FinanceSummaryCreator()
    }
}
