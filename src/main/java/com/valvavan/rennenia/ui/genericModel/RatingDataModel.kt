/*
 * Holds a titled item with its list of RatingOptionsModel entries and a mutable rating, and
 * flattens the whole tree into a Parcel. Fields are written as id, title, ratingId, option count,
 * each option inline, and then rating. The private constructor reads them back in exactly that
 * sequence, so any new field must sit at the same position on both sides.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

/**
 * rating is a var defaulting to 0 and is a constructor property, so it takes part in equals and
 * hashCode, and changing it changes equality.
 */
data class RatingDataModel(
        val id: Int,
        val title: String,
        val ratingId: Int,
        val options: MutableList<RatingOptionsModel>,
        var rating: Int = 0): Parcelable {
    private constructor(parcel: Parcel) : this(
            id = parcel.readInt(),
            title = parcel.readString()!!,
            ratingId = parcel.readInt(),
            options = parcel.readInt().let { size ->
                val list = ArrayList<RatingOptionsModel>(size)
                repeat(size) {
                    // Each option is read straight through RatingOptionsModel's CREATOR because
                    // writeToParcel wrote each one inline, with no class name before it.
                    list.add(RatingOptionsModel.CREATOR.createFromParcel(parcel))
                }
                list
            },
            rating = parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(ratingId)
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, flags)
        }
        // rating follows the options, so it can only be read once the full option list has been
        // consumed.
        parcel.writeInt(rating)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingDataModel> = object : Parcelable.Creator<RatingDataModel> {
            override fun createFromParcel(parcel: Parcel) = RatingDataModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RatingDataModel>(size)
        }
    }
}
