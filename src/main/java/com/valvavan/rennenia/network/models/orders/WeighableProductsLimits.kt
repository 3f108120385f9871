/*
 * Parcelable Gson limits for weighable products. The private raw weight factor is read only
 * through decimalWeighableWeightFactor, where 0.0, negatives or NaN become 1.0 but 0.001 stays
 * 0.001; soft limit percentages may be null.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize also writes the private raw factor, so a parceled copy applies the same fallback.
 */
@Parcelize
data class WeighableProductsLimits(
    @SerializedName("decimal_weighable_weight_factor")
    private val _decimalWeighableWeightFactor: Double,
    @SerializedName("decimal_weighable_price_factor")
    val decimalWeighablePriceFactor: Double,
    @SerializedName("weighable_weight_inferior_limit_percentage")
    val weighableWeightInferiorLimitPercentage: Int,
    @SerializedName("weighable_weight_inferior_soft_limit_percentage")
    val inferiorSoftLimitPercentage: Int?,
    @SerializedName("weighable_weight_superior_soft_limit_percentage")
    val superiorSoftLimitPercentage: Int?
) : Parcelable {
    // Falls back to 1.0 when the received factor is not positive
    val decimalWeighableWeightFactor: Double get() = if (_decimalWeighableWeightFactor > 0) _decimalWeighableWeightFactor else 1.0
}
