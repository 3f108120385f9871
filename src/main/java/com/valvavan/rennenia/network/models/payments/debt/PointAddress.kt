package com.valvavan.rennenia.network.models.payments.debt

import unnamed.SerializedName

data class PointAddress(
    @SerializedName("address") val addressLine1: String,
)
