/*
 * Gson payload that carries a single has_bag boolean.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class PayloadBagStep(
    @SerializedName("has_bag")
    val hasBag: Boolean
)
