package com.valvavan.rennenia.network.models.emergency

import unnamed.zp9

/**
 * relationShip carries an Int code rather than a text label.
 */
data class EmergencyContactRequest(
    @zp9("name")
    val name: String,
    @zp9("telephone")
    val telephone: String,
    @zp9("relationship")
    val relationShip: Int,
    @zp9("email")
    val email: String
)
