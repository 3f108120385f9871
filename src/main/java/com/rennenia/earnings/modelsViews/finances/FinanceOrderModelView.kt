/*
 * Wraps an order's id, store name and cancellation flag in a Parcelable built from
 * FinanceOrderModel. writeToParcel writes a long, a string and an int in that order, and
 * FinanceOrderCreator reads them back in the same order. The boolean is stored as 1 or 0, and any
 * nonzero int reads back as true.
 */
package com.rennenia.earnings.modelsViews.finances

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.earnings.models.FinanceOrderModel

data class FinanceOrderModelView(
    val orderId: Long,
    val storeName: String?,
    val isCancelled: Boolean
) : Parcelable {

    constructor(financeOrderModel: FinanceOrderModel) :
        this(
            orderId = financeOrderModel.orderId,
            storeName = financeOrderModel.storeName,
            isCancelled = financeOrderModel.isCancelled
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(orderId)
        out.writeString(storeName)
        out.writeInt(if (isCancelled) 1 else 0)
    }

    class FinanceOrderCreator : Parcelable.Creator<FinanceOrderModelView> {
        override fun createFromParcel(parcel: Parcel): FinanceOrderModelView {
            return FinanceOrderModelView(
                orderId = parcel.readLong(),
                storeName = parcel.readString(),
                isCancelled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FinanceOrderModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FinanceOrderModelView> = FinanceOrderCreator()
    }
}
