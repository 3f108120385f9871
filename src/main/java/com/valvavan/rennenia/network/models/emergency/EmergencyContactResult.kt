/*
 * Gson-mapped emergency contact from the server, with a derived flag telling whether a real
 * contact exists.
 */
package com.valvavan.rennenia.network.models.emergency

import com.google.gson.annotations.SerializedName

data class EmergencyContactResult(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("relationship")
    val relationShip: Int,
    @SerializedName("telephone")
    val telephone: String,
    @SerializedName("email")
    val email: String
){

    /**
     * Only a positive id counts as a stored contact, so zero or negative ids read as none.
     */
    val hasEmergencyContact: Boolean
        get() = id > 0
}
