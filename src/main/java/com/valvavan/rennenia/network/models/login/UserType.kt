package com.valvavan.rennenia.network.models.login

import com.google.gson.annotations.SerializedName

/**
 * What the login helper knows of an e-mail or phone: courier, candidate or other, and the login
 * options open to it.
 */
data class UserType(
    @SerializedName("is_courier")
    val isCourier: Boolean?,
    @SerializedName("is_candidate")
    val isCandidate: Boolean?,
    @SerializedName("is_other")
    val isOther: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("options")
    val options: List<String>?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("telekinesis")
    val telekinesis: String?
) {
    val userType: String
        get() = when {
            isCourier == true -> "courier"
            isCandidate == true -> "candidate"
            else -> "other"
        }
}
