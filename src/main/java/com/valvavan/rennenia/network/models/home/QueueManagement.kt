package com.valvavan.rennenia.network.models.home

import unnamed.SerializedName

/**
 * Shape of the "queue_management" object; banner is declared non-null.
 */
data class QueueManagement(
  @SerializedName("banner") val banner: String,
)
