/*
 * Gson model holding billing text to copy and a form link, both strings.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class BillingInformation (
    @SerializedName("copy_information") val copyInformation: String,
    @SerializedName("link_form") val linkForm: String,
)
