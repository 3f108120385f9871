/*
 * Carries one day's earning and debt summary, built from a FinanceDailyResumeModel, across Android
 * Parcels. Writing and reading must follow the same field order: date, earning, debt, finished,
 * paid, then debtConfirmed.
 */
package com.rennenia.earnings.modelsViews.finances

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.earnings.models.FinanceDailyResumeModel

data class FinanceDailyResumeModelView(
    val date: String,
    val earning: Double,
    val debt: Double,
    val finished: Boolean,
    val paid: Boolean,
    val debtConfirmed: Double?
) : Parcelable {

    /**
     * Copies all six fields from the model unchanged, including a null debtConfirmed.
     */
    constructor(financeDailyResume: FinanceDailyResumeModel)
        : this(
            financeDailyResume.date,
            financeDailyResume.earning,
            financeDailyResume.debt,
            financeDailyResume.finished,
            financeDailyResume.paid,
            financeDailyResume.debtConfirmed
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeDouble(earning)
        out.writeDouble(debt)
        out.writeInt(if (finished) 1 else 0)
        out.writeInt(if (paid) 1 else 0)
        // The nullable Double goes out with a presence flag first: 0 alone for null, or 1 followed
        // by the value. For example, 12.5 is written as the int 1, then the double 12.5.
        if (debtConfirmed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(debtConfirmed)
        }
    }

    companion object CREATOR : Parcelable.Creator<FinanceDailyResumeModelView> {
        override fun createFromParcel(parcel: Parcel): FinanceDailyResumeModelView {
            // The flag is read before debtConfirmed, so a double is consumed only when the flag is
            // nonzero. This keeps the read position in step with what writeToParcel wrote.
            return FinanceDailyResumeModelView(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<FinanceDailyResumeModelView?> {
            return arrayOfNulls(size)
        }
    }

}
