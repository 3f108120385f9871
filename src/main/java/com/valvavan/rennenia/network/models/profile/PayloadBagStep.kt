package com.valvavan.rennenia.network.models.profile

import unnamed.SerializedName

/**
 * Wraps a single flag, serialized under the JSON key has_bag.
 */
data class PayloadBagStep(
    @SerializedName("has_bag")
    val hasBag: Boolean
)
