package com.valvavan.rennenia.network.models.orders

import unnamed.zp9

/**
 * availableFireBase has no default, so a value must be supplied.
 */
data class FirebaseOrderSync(
  @zp9(value = "is_available_firebase")
  val availableFireBase: Boolean
)
