/*
 * Carries two order ids and a review-change flag together as one parcelable value.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSubstitutionModel(
    val orderId: String,
    val orderProductId: String,
    val isFromReviewChange: Boolean
) : Parcelable
