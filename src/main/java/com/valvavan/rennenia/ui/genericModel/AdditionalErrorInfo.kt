/*
 * Carries an identification and an email from AdditionalData as a Parcelable, so the pair can
 * travel through a Parcel. writeToParcel and the creator must use the same field order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

import com.valvavan.rennenia.network.models.registry.AdditionalData

data class AdditionalErrorInfo(val identification: String, val email: String) : Parcelable {

    constructor(additionalData: AdditionalData) : this(
        identification = additionalData.identification,
        email = additionalData.email
    )

    /**
     * Writes identification, then email; createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(identification)
        out.writeString(email)
    }

    private object AdditionalErrorInfoCreator : Parcelable.Creator<AdditionalErrorInfo> {
        /**
         * The `!!` throws if either string slot in the parcel holds null.
         */
        override fun createFromParcel(`in`: Parcel) = AdditionalErrorInfo(
            identification = `in`.readString()!!,
            email = `in`.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AdditionalErrorInfo>(size)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalErrorInfo> = AdditionalErrorInfoCreator
    }

}
