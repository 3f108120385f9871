package com.valvavan.rennenia.ui.itemsView.orders

import com.rennenia.earnings.component.EarningsSimpleVectorCompatTextView

/**
 * The list text row that styles itself from an ItemDescription; one class serves the app and the
 * earnings screens.
 */
internal typealias SimpleVectorCompatTextView = EarningsSimpleVectorCompatTextView
