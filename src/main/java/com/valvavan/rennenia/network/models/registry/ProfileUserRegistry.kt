/*
 * Holds a user's profile summary and passes it between Android components as a Parcelable. It can
 * be built directly, from an InformationRegistry or from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, with the boolean written as an int.
 */
package com.valvavan.rennenia.network.models.registry

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.InformationRegistry

data class ProfileUserRegistry(
    var fullName: String,
    var email: String,
    var phone: String,
    var birthDate: String,
    var city: String,
    var transportationType: String,
    var referredId: String,
    val isPersonalInformation: Boolean = false
) : Parcelable {

    /**
     * fullName joins sixthValue and seventhValue with one space, e.g. "Ana" and "Ruiz" give "Ana
     * Ruiz". Those two must hold Strings or the cast throws; the transport type is pairValue's key; city comes from
     * firstPlain.
     */
    constructor(
        informationRegistry: InformationRegistry,
        isPersonalInformation: Boolean = false
    ) : this(
        "${informationRegistry.sixthValue.get() as String} ${informationRegistry.seventhValue.get() as String}",
        informationRegistry.firstValue.get().toString(),
        informationRegistry.thirdValue.get().toString(),
        informationRegistry.ninthValue.get().toString(),
        informationRegistry.firstPlain,
        informationRegistry.pairValue.first,
        informationRegistry.eighthValue.get().toString(),
        isPersonalInformation
    )

    /**
     * Reads the seven strings in the order writeToParcel writes them, then reads the flag. A null
     * string throws through !!, and any nonzero int counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    /**
     * This field order is the parcel format, so changing it without matching the Parcel
     * constructor swaps values when they are read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(birthDate)
        parcel.writeString(city)
        parcel.writeString(transportationType)
        parcel.writeString(referredId)
        parcel.writeInt(if (isPersonalInformation) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * CREATOR is the name the Parcelable framework looks for when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<ProfileUserRegistry> {
        override fun createFromParcel(parcel: Parcel): ProfileUserRegistry {
            return ProfileUserRegistry(parcel)
        }

        override fun newArray(size: Int): Array<ProfileUserRegistry?> {
            return arrayOfNulls(size)
        }
    }
}
