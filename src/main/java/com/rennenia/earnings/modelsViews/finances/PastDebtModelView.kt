/*
 * Parcelable view of a past debt, copied from PastDebtModel, with a required description and an
 * optional comment. The writer's order of string, double, string is the order PastDebtCreator
 * reads back.
 */
package com.rennenia.earnings.modelsViews.finances

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.earnings.models.PastDebtModel

data class PastDebtModelView(
    val description: String,
    val balance: Double,
    val comment: String?
) : Parcelable {

    constructor(pastDebtModel: PastDebtModel) : this(
        description = pastDebtModel.description,
        balance = pastDebtModel.balance,
        comment = pastDebtModel.comment
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeDouble(balance)
        out.writeString(comment)
    }

    class PastDebtCreator : Parcelable.Creator<PastDebtModelView> {
        override fun createFromParcel(parcel: Parcel): PastDebtModelView {
            // description is non-null, so writeToParcel never writes null there and the !! holds
            // for data it wrote. A null read would throw NullPointerException.
            return PastDebtModelView(
                description = parcel.readString()!!,
                balance = parcel.readDouble(),
                comment = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PastDebtModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PastDebtModelView> = PastDebtCreator()
    }
}
