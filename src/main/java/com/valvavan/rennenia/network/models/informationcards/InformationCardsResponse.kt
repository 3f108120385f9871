/*
 * Maps the card-options and widget JSON and adds null-safe accessors, so widgets falls back to an
 * empty list.
 */
package com.valvavan.rennenia.network.models.informationcards

import com.google.gson.annotations.SerializedName

data class InformationCardsResponse(
  @SerializedName("home_offline_options")
  val homeOfflineOptions: List<CardOptions>?,
  @SerializedName("widgets")
  private val _widgets: List<Map<String, Any>>?
) {
  val widgets get() = _widgets ?: listOf()
  /**
   * Null or empty options give false.
   */
  val showOnboardingCard get() = homeOfflineOptions?.isNotEmpty() == true
  val hasWidgets get() = _widgets.isNullOrEmpty().not()
}
