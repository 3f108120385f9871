/*
 * Holds one cut-off period for display and passes it across Android Parcel boundaries. It copies a
 * CutOffResponse's fields and adds two UI flags. writeToParcel writes ten fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order. Adding, removing or reordering
 * a field means changing both sides together.
 */
package com.rennenia.earnings.modelsViews.finances

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.earnings.models.CutOffResponse

data class CutOffModel (
    val cutOffId: Int,
    val descriptionStatus: String,
    val startDate: String,
    val endDate: String,
    val total: Double,
    val description: String,
    val statusType: String?,
    var isChecked: Boolean,
    var isFirst: Boolean,
    var frequency: String?
): Parcelable {

    /**
     * Copies every response field. isChecked and isFirst are not taken from the response, so they
     * default to false unless the caller passes them.
     */
    constructor(cutOffResponse: CutOffResponse, isChecked: Boolean = false, isFirst: Boolean = false)
        : this(
            cutOffResponse.cutOffId,
            cutOffResponse.descriptionStatus,
            cutOffResponse.startDate,
            cutOffResponse.endDate,
            cutOffResponse.total,
            cutOffResponse.description,
            cutOffResponse.statusType,
            isChecked,
            isFirst,
            cutOffResponse.frequency
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cutOffId)
        out.writeString(descriptionStatus)
        out.writeString(startDate)
        out.writeString(endDate)
        out.writeDouble(total)
        out.writeString(description)
        out.writeString(statusType)
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        out.writeInt(if (isChecked) 1 else 0)
        out.writeInt(if (isFirst) 1 else 0)
        out.writeString(frequency)
    }

    companion object CREATOR : Parcelable.Creator<CutOffModel> {
        override fun createFromParcel(parcel: Parcel): CutOffModel {
            // Arguments are read in write order. The four non-null strings use !!, so a parcel
            // holding null in one of those slots throws NullPointerException. statusType and
            // frequency stay nullable.
            return CutOffModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CutOffModel?> {
            return arrayOfNulls(size)
        }
    }

}
