/*
 * Gson request body for scoring the risk of a price difference on one order product, pairing the
 * current unit and total price with the real price.
 */
package com.valvavan.rennenia.network.models.risks

import com.google.gson.annotations.SerializedName

/**
 * Only the weight fields are nullable; all fields lack defaults, so callers must supply each
 * value, and orderValueWithWhimsAndProduct is sent as order_value.
 */
data class EvaluatePriceDifferenceRiskBody(
  @SerializedName("order_id")
  val orderID: String,
  @SerializedName("store_id")
  val storeId: Int,
  @SerializedName("product_id")
  val productId: Long,
  @SerializedName("order_product_id")
  val orderProductId: String,
  @SerializedName("current_price")
  val currentPrice: Double,
  @SerializedName("current_total_price")
  val currentTotalPrice: Double,
  @SerializedName("real_price")
  val realPrice: Double,
  @SerializedName("sale_type")
  val saleType: String,
  @SerializedName("units")
  val units: Int,
  @SerializedName("store_type_group")
  val storeTypeGroup: String,
  @SerializedName("order_value")
  val orderValueWithWhimsAndProduct: Double,
  @SerializedName("weight_units")
  val weightUnits: Double?,
  @SerializedName("step_quantity_in_grams")
  val stepQuantityInGrams: Int?
)
