/*
 * Copies an IdentityVerification profile response into a Parcelable model made of a provider, a
 * verification flow, a callback and optional fields for the transaction code, requirement id,
 * country code, workflow and type. The secondary constructor maps the response field by field.
 * writeToParcel and IdentityVerificationModelCreator agree on one fixed order, with nullable
 * strings written directly and the nullable requirementId placed behind an int flag. equals and
 * hashCode use the same eight fields, and each null field hashes as 0.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

import com.valvavan.rennenia.network.models.profile.IdentityVerification

class IdentityVerificationModel(
    val provider: String,
    val verificationFlow: String,
    val transactionCode: String?,
    val callback: String,
    val requirementId: Int?,
    val countryCode: String?,
    val workflow: String?,
    val type: String?
) : Parcelable {

    constructor(identityVerification: IdentityVerification) :
            this(
                identityVerification.provider,
                identityVerification.verificationFlow,
                identityVerification.transactionCode,
                identityVerification.callback,
                identityVerification.requirementId,
                identityVerification.countryCode,
                identityVerification.workflow,
                identityVerification.type
            )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(provider)
            writeString(verificationFlow)
            // Parcel's writeString accepts null and readString hands it back as null, so the
            // nullable strings need no presence flag of their own.
            writeString(transactionCode)
            writeString(callback)
            // Presence flag, followed by the value when present
            if (requirementId == null) {
                // An Int cannot be written as null, so a 0 flag alone stands for a missing
                // requirementId and no value follows it.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(requirementId)
            }
            writeString(countryCode)
            writeString(workflow)
            writeString(type)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityVerificationModel) return false
        if (provider != other.provider) return false
        if (verificationFlow != other.verificationFlow) return false
        if (transactionCode != other.transactionCode) return false
        if (callback != other.callback) return false
        if (requirementId != other.requirementId) return false
        if (countryCode != other.countryCode) return false
        if (workflow != other.workflow) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Folds all eight fields in declaration order with a multiplier of 31, adding 0 for each null,
     * which keeps it consistent with equals: equal models give equal hashes.
     */
    override fun hashCode(): Int {
        var result = (provider.hashCode() * 31 + verificationFlow.hashCode()) * 31
        result = ((result + (transactionCode?.hashCode() ?: 0)) * 31 + callback.hashCode()) * 31
        result = (result + (requirementId?.hashCode() ?: 0)) * 31
        result = (result + (countryCode?.hashCode() ?: 0)) * 31
        result = (result + (workflow?.hashCode() ?: 0)) * 31
        return result + (type?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "IdentityVerificationModel(provider=" + provider + ", verificationFlow=" + verificationFlow +
                ", transactionCode=" + transactionCode + ", callback=" + callback +
                ", requirementId=" + requirementId + ", countryCode=" + countryCode +
                ", workflow=" + workflow + ", type=" + type + ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityVerificationModel> = IdentityVerificationModelCreator()
    }

    class IdentityVerificationModelCreator : Parcelable.Creator<IdentityVerificationModel> {
        /**
         * Reads back in write order. provider, verificationFlow and callback end in !!, so a null
         * in any of them throws instead of building a model.
         */
        override fun createFromParcel(parcel: Parcel) = IdentityVerificationModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<IdentityVerificationModel?> = arrayOfNulls(size)
    }
}
