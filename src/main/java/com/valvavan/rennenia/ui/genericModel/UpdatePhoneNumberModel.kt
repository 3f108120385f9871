/*
 * Carries a phone number change, with provider, uuid and storekeeper id, as a mutable parcelable
 * value. Every field has a default, so an empty instance can be created and filled in later.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class UpdatePhoneNumberModel(
        var phoneNumber: String = "",
        var provider: String = "",
        var uuid: String = "",
        var storekeeperId: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(phoneNumber)
        writeString(provider)
        writeString(uuid)
        writeInt(storekeeperId)
    }

    class UpdatePhoneNumberCreator : Parcelable.Creator<UpdatePhoneNumberModel> {
        /**
         * Fields are read in the order writeToParcel wrote them; a null string becomes empty, and
         * the int is read last.
         */
        override fun createFromParcel(source: Parcel): UpdatePhoneNumberModel = source.run {
            UpdatePhoneNumberModel(
                    readString().orEmpty(),
                    readString().orEmpty(),
                    readString().orEmpty(),
                    readInt()
            )
        }

        override fun newArray(size: Int): Array<UpdatePhoneNumberModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<UpdatePhoneNumberModel> = UpdatePhoneNumberCreator()
    }
}
