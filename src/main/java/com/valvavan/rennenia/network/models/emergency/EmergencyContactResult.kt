package com.valvavan.rennenia.network.models.emergency

import unnamed.zp9

data class EmergencyContactResult(
    @zp9("id")
    val id: Int,
    @zp9("name")
    val name: String,
    @zp9("relationship")
    val relationShip: Int,
    @zp9("telephone")
    val telephone: String,
    @zp9("email")
    val email: String
){

    /**
     * Any id of zero or below counts as no emergency contact.
     */
    val hasEmergencyContact: Boolean
        get() = id > 0
}
