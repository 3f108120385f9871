/*
 * Carries one level's icon URL, name and reservation limits. It is built from the network
 * LevelConfiguration and passed between Android components as a Parcelable.
 */
package com.rennenia.slots.models

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.slots.network.model.LevelConfiguration

class LevelConfigurationModel(
    val imageUrl: String,
    val name: String,
    val hoursToReserve: Int,
    val daysInAdvance: Int
) : Parcelable {

    // Creates an instance from the network model
    constructor(levelConfiguration: LevelConfiguration) : this(
        imageUrl = levelConfiguration.summaryIcon,
        name = levelConfiguration.levelDescription,
        hoursToReserve = levelConfiguration.hoursAvailable,
        daysInAdvance = levelConfiguration.daysAvailable
    )

    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel: two strings, then two ints.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(imageUrl)
        writeString(name)
        writeInt(hoursToReserve)
        writeInt(daysInAdvance)
    }

    class Creator : Parcelable.Creator<LevelConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): LevelConfigurationModel = with(parcel) {
            LevelConfigurationModel(
                imageUrl = readString()!!,
                name = readString()!!,
                hoursToReserve = readInt(),
                daysInAdvance = readInt()
            )
        }

        override fun newArray(size: Int): Array<LevelConfigurationModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name to rebuild
         * parcelled instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LevelConfigurationModel> = Creator()
    }
}
