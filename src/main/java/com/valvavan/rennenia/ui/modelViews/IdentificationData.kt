/*
 * Holds a user's identification, email and phone, checks that the contact fields are filled in,
 * and is parcelable with all three strings written and read in the same order.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable

data class IdentificationData(
    val identification: String,
    val email: String,
    val phone: String
): Parcelable {
    /**
     * Only email and phone are checked, and whitespace-only values count as blank; for example,
     * email "  " gives false. The identification field is not part of the check.
     */
    val isValid: Boolean
        get() = !email.isBlank() && !phone.isBlank()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(identification)
        out.writeString(email)
        out.writeString(phone)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<IdentificationData> {
        /**
         * Each !! throws if the parcel holds a null string in that position.
         */
        override fun createFromParcel(source: Parcel): IdentificationData =
            IdentificationData(
                identification = source.readString()!!,
                email = source.readString()!!,
                phone = source.readString()!!
            )

        override fun newArray(size: Int): Array<IdentificationData?> = arrayOfNulls(size)
    }
}
