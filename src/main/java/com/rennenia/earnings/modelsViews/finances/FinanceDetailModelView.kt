/*
 * Carries one earning or debt entry in a form that can travel through an Android Parcel. The
 * secondary constructor flattens an EarningsModel or DebtsModel into these flat fields and derives
 * totals from the earning's taxes. writeToParcel then emits the fields in a fixed order, and
 * FinanceDetailCreator.createFromParcel rebuilds an instance by reading them back in that same
 * order. CREATOR is what Android looks up to recreate the object, so the writer and the reader
 * must change together.
 */
package com.rennenia.earnings.modelsViews.finances

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.earnings.models.DebtsModel
import com.rennenia.earnings.models.EarningsModel
import unnamed.doubleOrZero

/**
 * Nullable fields keep track of whether the source data had a value. The secondary constructor
 * passes updatedTip, earningDifference, taxSum and netIncome through doubleOrZero.
 * supportNewTipUpdate is the only var and the secondary constructor does not set it, but it is
 * parceled like the other fields.
 */
data class FinanceDetailModelView(
    val value: Double,
    val description: String?,
    val comment: String?,
    val baseEarning: Double?,
    val tip: Double?,
    val updatedTip: Double,
    val recharge: Double?,
    val timestamp: String?,
    val isFromOrder: Boolean,
    val inRevision: Boolean?,
    val taxes: List<TaxModelView>?,
    val earningByUser: Double?,
    val earningDifference: Double,
    val taxSum: Double = .0,
    val netIncome: Double,
    val showRFCRegistrationLink: Boolean,
    var supportNewTipUpdate: Boolean = false
) : Parcelable {

    /**
     * financeType only decides value: EARNING takes earning.value and DEBT takes debt.amount.
     * Every other field comes from whichever model was given, so a debt entry gets null earning
     * fields and an earning entry gets null debt fields. netIncome adds earning, tip, recharge and
     * the summed tax values; for earning 100, tip 20, recharge 5 and tax values 8 and 2, taxSum is
     * 10 and netIncome is 135.
     */
    constructor(
        earning: EarningsModel? = null,
        debt: DebtsModel? = null,
        showRFCRegistrationLink: Boolean,
        isFromOrder: Boolean = false,
        financeType: FinanceType
    ) : this(
        value = if (financeType == FinanceType.EARNING) earning?.value.doubleOrZero() else debt?.amount.doubleOrZero(),
        description = debt?.debtType,
        comment = debt?.description,
        baseEarning = earning?.earning,
        tip = earning?.tip,
        updatedTip = earning?.updatedTip.doubleOrZero(),
        recharge = earning?.recharge,
        timestamp = debt?.createdAt,
        isFromOrder = isFromOrder,
        inRevision = debt?.revise,
        taxes = earning?.taxes?.map {
            TaxModelView(
                name = it.name,
                percentage = it.percentage,
                value = it.value
            )
        },
        earningByUser = earning?.earningByUser,
        earningDifference = earning?.earningDifference.doubleOrZero(),
        taxSum = earning?.taxes?.map { it.value }?.sum().doubleOrZero(),
        netIncome =
            earning?.earning.doubleOrZero() +
                earning?.tip.doubleOrZero() +
                earning?.recharge.doubleOrZero() +
                earning?.taxes?.map { it.value }?.sum().doubleOrZero(),
        showRFCRegistrationLink = showRFCRegistrationLink
    )

    /**
     * 0 declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each write here must match the read at the same position in createFromParcel, so adding
        // or reordering a field means editing both.
        out.writeDouble(value)
        // Strings get no presence flag because Parcel.writeString accepts null and readString
        // returns it.
        out.writeString(description)
        out.writeString(comment)
        if (baseEarning == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(baseEarning)
        }
        if (tip == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(tip)
        }
        out.writeDouble(updatedTip)
        if (recharge == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(recharge)
        }
        out.writeString(timestamp)
        out.writeInt(if (isFromOrder) 1 else 0)
        if (inRevision == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // inRevision takes up to two ints: null is (0), false is (1, 0) and true is (1, 1).
            out.writeInt(if (inRevision) 1 else 0)
        }
        if (taxes == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The count tells the reader how many TaxModelView records to read. An empty list is
            // written as (1, 0) and reads back as an empty list, not null.
            out.writeInt(taxes.size)
            taxes.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (earningByUser == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(earningByUser)
        }
        out.writeDouble(earningDifference)
        out.writeDouble(taxSum)
        out.writeDouble(netIncome)
        out.writeInt(if (showRFCRegistrationLink) 1 else 0)
        out.writeInt(if (supportNewTipUpdate) 1 else 0)
    }

    class FinanceDetailCreator : Parcelable.Creator<FinanceDetailModelView> {

        override fun createFromParcel(parcel: Parcel): FinanceDetailModelView {
            return FinanceDetailModelView(
                value = parcel.readDouble(),
                description = parcel.readString(),
                comment = parcel.readString(),
                baseEarning = if (parcel.readInt() == 0) null else parcel.readDouble(),
                tip = if (parcel.readInt() == 0) null else parcel.readDouble(),
                updatedTip = parcel.readDouble(),
                recharge = if (parcel.readInt() == 0) null else parcel.readDouble(),
                timestamp = parcel.readString(),
                isFromOrder = parcel.readInt() != 0,
                inRevision = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                taxes = if (parcel.readInt() == 0)
                    null
                else {
                    val taxesSize = parcel.readInt()
                    val taxes = arrayListOf<TaxModelView>()
                    for (index in 0 until taxesSize) {
                        taxes.add(TaxModelView.CREATOR.createFromParcel(parcel))
                    }
                    taxes
                },
                earningByUser = if (parcel.readInt() == 0) null else parcel.readDouble(),
                earningDifference = parcel.readDouble(),
                taxSum = parcel.readDouble(),
                netIncome = parcel.readDouble(),
                showRFCRegistrationLink = parcel.readInt() != 0,
                supportNewTipUpdate = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FinanceDetailModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FinanceDetailModelView> = FinanceDetailCreator()
    }
}
