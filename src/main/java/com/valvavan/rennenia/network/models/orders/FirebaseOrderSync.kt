/*
 * Gson-mapped non-nullable Boolean read from the is_available_firebase key.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class FirebaseOrderSync(
  @SerializedName(value = "is_available_firebase")
  val availableFireBase: Boolean
)
