/*
 * Gson-mapped rules with a cashless flag and terminal and delivery kit size integers; Parcelize
 * lets them travel in Intents and Bundles.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToolkitRules(
    @SerializedName("cashless")
    val cashless: Boolean,
    @SerializedName("terminal")
    val terminal: Int,
    @SerializedName("delivery_kit_size")
    val deliveryKitSize: Int
) : Parcelable
