/*
 * An email and an optional password, made Parcelable so they can travel inside `CandidateModel`'s
 * parcel.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable

data class LoginData(
    val email: String,
    val password: String?
) : Parcelable {
    /**
     * The read order is email, then password, matching `writeToParcel`. A null email read from the
     * parcel throws because of `!!`.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginData> {
        override fun createFromParcel(parcel: Parcel): LoginData {
            return LoginData(parcel)
        }

        override fun newArray(size: Int): Array<LoginData?> {
            return arrayOfNulls(size)
        }
    }
}
