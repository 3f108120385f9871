/*
 * Presents a newly reached level (names, texts, icon and color) as a Parcelable built from the
 * network NewReachedLevel. All six fields are strings, written and read by position in declaration
 * order.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.perfomance.network.models.NewReachedLevel

data class NewReachedLevelModelView(
    val levelName: String,
    val title: String,
    val subtitle: String,
    val levelDescription: String,
    val icon: String,
    val color: String
) : Parcelable {

    constructor(newReachedLevel: NewReachedLevel):this(
        newReachedLevel.levelName,
        newReachedLevel.title,
        newReachedLevel.subtitle,
        newReachedLevel.levelDescription,
        newReachedLevel.icon,
        newReachedLevel.color
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.levelName)
        out.writeString(this.title)
        out.writeString(this.subtitle)
        out.writeString(this.levelDescription)
        out.writeString(this.icon)
        out.writeString(this.color)
    }

    class ParcelCreator : Parcelable.Creator<NewReachedLevelModelView> {
        override fun createFromParcel(parcel: Parcel): NewReachedLevelModelView {
            // Every slot is asserted non-null, so a parcel with a null string in any field makes
            // reading throw a NullPointerException instead of building a partial object; the
            // arguments are read left to right, matching writeToParcel.
            return NewReachedLevelModelView(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        /**
         * Returns an array of the requested length filled with nulls, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<NewReachedLevelModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewReachedLevelModelView> = ParcelCreator()
    }
}
