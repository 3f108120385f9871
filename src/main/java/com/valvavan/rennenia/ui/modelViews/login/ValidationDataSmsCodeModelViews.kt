/*
 * Holds the sid, status and countryCode of a ResponseSms together with a phone number, and makes
 * them Parcelable. writeToParcel and ParcelCreator must agree on one field order: sid, phone,
 * status, countryCode.
 */
package com.valvavan.rennenia.ui.modelViews.login

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.auth.ResponseSms

data class ValidationDataSmsCodeModelViews(val sid: String, val phone: String,
                                           val status: String, val countryCode: String): Parcelable {

    /**
     * The phone comes from the telephone argument, not from the response; the other three fields
     * are copied from responseSms.
     */
    constructor(responseSms: ResponseSms, telephone: String) : this(
            responseSms.sid,
            telephone,
            responseSms.status,
            responseSms.countryCode)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android framework looks
        // for a Parcelable's creator.
        @JvmField
        val CREATOR: Parcelable.Creator<ValidationDataSmsCodeModelViews> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel; swapping two lines would
        // silently swap the fields on restore.
        dest.let {
            it.writeString(sid)
            it.writeString(phone)
            it.writeString(status)
            it.writeString(countryCode)
        }
    }

    class ParcelCreator : Parcelable.Creator<ValidationDataSmsCodeModelViews> {
        override fun createFromParcel(parcel: Parcel): ValidationDataSmsCodeModelViews {
            // Each read takes the next string in write order, and orEmpty turns a null string into
            // an empty one.
            return parcel.run { ValidationDataSmsCodeModelViews(
                    readString().orEmpty(),
                    readString().orEmpty(),
                    readString().orEmpty(),
                    readString().orEmpty()
            )}
        }

        override fun newArray(size: Int): Array<ValidationDataSmsCodeModelViews?> {
            return arrayOfNulls(size)
        }
    }
}
