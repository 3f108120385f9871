/*
 * Holds a substitute product's display, price and quantity data as one parcelable value that
 * Android can pass between screens, with @Parcelize generating the Parcelable code.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSubstituteModelView(
    val productId: Long,
    val name: String,
    val quantityField: String?,
    val unitType: String,
    val image: String,
    val unitPrice: Double,
    val plu: String?,
    val selectedQuantityField: String?,
    val ean: String,
    val saleType: String,
    val stepQuantity: Int,
    val minQuantity: Int,
    val description: String? = "",
    val totalPrice: Double? = 0.0,
    val isOriginal: Boolean = false,
    val isWhim: Boolean = false,
    val isOriginProductWeightable: Boolean = false,
    val maxQuantity: Int = Int.MAX_VALUE,
    val isUserSuggested: Boolean = false,
    val presentationQuantity: String? = "",
    val comments: String? = null,
    val userFirstName: String? = null,
    val scannable: Boolean = false,
    val score: Double = 0.0
) : Parcelable {
    /**
     * Falls back to the string "0" when quantityField is null, so callers always get non-null
     * quantity text.
     */
    fun getQuantityFieldOrZero(): String = this.quantityField ?: "0"
}
