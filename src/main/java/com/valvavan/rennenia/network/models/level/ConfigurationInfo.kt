/*
 * Gson model of a level configuration: location ids, the level name, the order count, the rating,
 * the current and next level numbers, and whether levelling up is mandatory.
 */
package com.valvavan.rennenia.network.models.level

import com.google.gson.annotations.SerializedName

data class ConfigurationInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("country_id") val countryId: String,
    @SerializedName("city_id") val cityId: String,
    @SerializedName("name") val levelName: String,
    @SerializedName("orders_quantity") val ordersQuantity: Int,
    @SerializedName("average_rating") val averageRating: String,
    @SerializedName("grab_city_name") val cityName: String,
    @SerializedName("current_level") val currentLevel: Int,
    @SerializedName("next_level") val nextLevel: Int,
    @SerializedName("level_up_is_mandatory") val isLevelUpMandatory: Boolean
)
