/*
 * Holds five text fields that describe a charge-related help request.
 */
package com.valvavan.rennenia.network.models.helpCenter

data class RequestChargeInformation(
    val categoryAndType: String,
    val tag: String,
    val subject: String,
    val chargeType: String,
    val message: String
)
