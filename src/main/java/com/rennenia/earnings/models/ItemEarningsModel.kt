/*
 * Groups one earnings entry's view data (main item, detail list, color strings, header items) with
 * a mutable selection flag.
 */
package com.rennenia.earnings.models

import com.rennenia.earnings.modelsViews.InfoEarningsView
import com.rennenia.earnings.modelsViews.ItemHeaderView

data class ItemEarningsModel(
    val infoItem: InfoEarningsView,
    val listInfo: List<InfoEarningsView>,
    var isSelected: Boolean,
    val colors: List<String>,
    val items: List<ItemHeaderView>
)
