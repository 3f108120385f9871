/*
 * Holds the texts, icon, reasons, star scale and result callback for the rating dialog; by default
 * 4 of 5 stars counts as good and results are ignored.
 */
package com.valvavan.rennenia.ui.fragments.home

import com.valvavan.rennenia.network.models.ratingFlow.ReasonItem

data class RatingModelView(
  val title: String = "",
  val titleGoodList: String = "",
  val titleBadList: String = "",
  val orderId: String = "",
  val mainIcon: String = "",
  val placeHolderIcon: Int = 0,
  val optionList: List<ReasonItem> = emptyList(),
  val startGoodLevel: Int = 4,
  val levels: Int = 5,
  val listener: (Int, List<Int>) -> Unit = { _: Int, _: List<Int> -> }
)
