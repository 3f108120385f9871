/*
 * Today's balance, earnings and debt, with optional earning and debt detail lists, as a Parcelable
 * view model extending FinanceSummaryBaseModelView. The secondary constructor maps a
 * TodayFinanceSummaryModel, turning each detail into a FinanceDescriptionModelView tagged EARNING
 * or DEBT. writeToParcel writes the three doubles, then each list as a 0/1 presence flag, a count
 * and the items. CREATOR reads them back in that order and hands each item to
 * FinanceDescriptionModelView's own parceling.
 */
package com.rennenia.earnings.modelsViews.finances

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.earnings.models.TodayFinanceSummaryModel

data class TodayFinanceSummaryModelView(
    override val balance: Double,
    override val earnings: Double,
    override val debt: Double,
    val earningDescription: List<FinanceDescriptionModelView>?,
    val debtDescription: List<FinanceDescriptionModelView>?
) : FinanceSummaryBaseModelView() {

    /**
     * earnings is taken from the model's earning field. Each description also receives the whole
     * summary model, and a null detail list stays null rather than becoming empty.
     */
    constructor(financeSummaryModel: TodayFinanceSummaryModel) : this(
        balance = financeSummaryModel.balance,
        earnings = financeSummaryModel.earning,
        debt = financeSummaryModel.debt,
        earningDescription = financeSummaryModel.earningDetails?.map {
            FinanceDescriptionModelView(
                it,
                financeSummaryModel,
                FinanceType.EARNING
            )
        },
        debtDescription = financeSummaryModel.debtDetails?.map {
            FinanceDescriptionModelView(
                it,
                financeSummaryModel,
                FinanceType.DEBT
            )
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balance)
        parcel.writeDouble(earnings)
        parcel.writeDouble(debt)
        // Each list: presence flag, then size and items
        val earningDescription = this.earningDescription
        if (earningDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(earningDescription.size)
            for (view in earningDescription) {
                view.writeToParcel(parcel, flags)
            }
        }
        // The debt list is written after the earning list, so createFromParcel must read it
        // second.
        val debtDescription = this.debtDescription
        if (debtDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(debtDescription.size)
            for (view in debtDescription) {
                view.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TodayFinanceSummaryModelView> {
        override fun createFromParcel(parcel: Parcel): TodayFinanceSummaryModelView {
            val balance = parcel.readDouble()
            val earnings = parcel.readDouble()
            val debt = parcel.readDouble()
            val earningDescription: ArrayList<FinanceDescriptionModelView>?
            if (parcel.readInt() == 0) {
                earningDescription = null
            } else {
                val size = parcel.readInt()
                earningDescription = ArrayList(size)
                repeat(size) {
                    earningDescription.add(FinanceDescriptionModelView.CREATOR.createFromParcel(parcel))
                }
            }
            // Same format as the earning list, but the items are built in a local list that is
            // assigned only after all of them are read. A 0 flag leaves debtDescription null.
            var debtDescription: ArrayList<FinanceDescriptionModelView>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<FinanceDescriptionModelView>(size)
                repeat(size) {
                    list.add(FinanceDescriptionModelView.CREATOR.createFromParcel(parcel))
                }
                debtDescription = list
            }
            // The arguments are positional, so balance, earnings and debt must match the
            // constructor order as well as the order they were read in.
            return TodayFinanceSummaryModelView(balance, earnings, debt, earningDescription, debtDescription)
        }

        override fun newArray(size: Int): Array<TodayFinanceSummaryModelView?> {
            return arrayOfNulls(size)
        }
    }
}
