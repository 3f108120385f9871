/*
 * Gson model of whether the phone number can be changed, holding the change status string, the
 * phone constraints and an identity verification object that is null when absent.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class StatusChangePhone(
    @SerializedName("can_change_phone_number")
    val canChangePhoneNumber: Boolean,
    @SerializedName("change_phone_status")
    val changePhoneStatus: String,
    @SerializedName("identity_verification")
    val identifyVerification: IdentityVerification?,
    @SerializedName("phone_constraints")
    val phoneConstraints: PhoneConstraints,
)
