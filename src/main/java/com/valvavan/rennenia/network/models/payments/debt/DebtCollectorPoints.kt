/*
 * Gson wrapper whose data key holds the list of CollectorPoint entries.
 */
package com.valvavan.rennenia.network.models.payments.debt

import com.google.gson.annotations.SerializedName

data class DebtCollectorPoints(
    @SerializedName("data") val data: List<CollectorPoint>
)
