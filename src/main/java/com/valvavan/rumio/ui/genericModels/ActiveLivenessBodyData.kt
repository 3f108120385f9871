/*
 * Holds a movement pattern name plus a list of PhotoDataModel results, and writes them to an
 * Android Parcel and reads them back. writeToParcel writes the name, then a count, then each photo
 * in list order. createFromParcel reads in that same order and uses the count to decide how many
 * PhotoDataModel records to decode, so the two methods must change together.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable

data class ActiveLivenessBodyData(
    private val movementPatternName: String,
    val movementsResult: List<PhotoDataModel>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(movementPatternName)
        parcel.writeInt(movementsResult.size)
        movementsResult.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ActiveLivenessBodyData> {
        override fun createFromParcel(parcel: Parcel): ActiveLivenessBodyData {
            val movementPatternName = parcel.readString()!!
            val movementsResultSize = parcel.readInt()
            val movementsResult = ArrayList<PhotoDataModel>(movementsResultSize)

            // A count of zero gives an empty list, and each pass reads one whole PhotoDataModel
            // record.
            for (i in 0 until movementsResultSize) {
                movementsResult.add(PhotoDataModel.createFromParcel(parcel))
            }

            return ActiveLivenessBodyData(movementPatternName, movementsResult)
        }

        override fun newArray(size: Int): Array<ActiveLivenessBodyData?> {
            return arrayOfNulls(size)
        }
    }
}
