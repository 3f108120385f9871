/*
 * Gson request body for a Valvavan Pay change: the change and total order amounts, the user's id,
 * contact and profile fields, the store name, and three optional extras; it is built directly or
 * copied from a CloseOrderWithValvavanPayModel.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.ui.genericModel.order.CloseOrderWithValvavanPayModel

/**
 * Signature, isDrunk and birthDate are nullable and default to null, so callers of the primary
 * constructor may omit them.
 */
data class ValvavanPayExchangeBody(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("valvavan_pay_change")
    val valvavanPayChange: Double,
    @SerializedName("total_order_value")
    val totalOrderValue: Double,
    @SerializedName("user_phone")
    val userPhone: String,
    @SerializedName("user_pic")
    val userPicture: String,
    @SerializedName("user_first_name")
    val userFirstName: String,
    @SerializedName("user_last_name")
    val userLastName: String,
    @SerializedName("user_email")
    val email: String,
    @SerializedName("store_name")
    val storeName: String,
    @SerializedName("signature")
    val urlImageSignature: String? = null,
    @SerializedName("is_drunk")
    val isDrunk: Boolean? = null,
    @SerializedName("birthdate")
    val birthDate: String? = null
){
    /**
     * Copies twelve properties from the model by position, so their order must match the primary
     * constructor; neighbouring Double and String parameters share types, and a swapped argument
     * would still compile.
     */
    constructor(closeOrderWithValvavanPayModel: CloseOrderWithValvavanPayModel): this(
        closeOrderWithValvavanPayModel.userId,
        closeOrderWithValvavanPayModel.valvavanPayChange,
        closeOrderWithValvavanPayModel.totalOrderValue,
        closeOrderWithValvavanPayModel.userPhone,
        closeOrderWithValvavanPayModel.userPicture,
        closeOrderWithValvavanPayModel.userFirstName,
        closeOrderWithValvavanPayModel.userLastName,
        closeOrderWithValvavanPayModel.email,
        closeOrderWithValvavanPayModel.storeName,
        closeOrderWithValvavanPayModel.urlImageSignature,
        closeOrderWithValvavanPayModel.isDrunk,
        closeOrderWithValvavanPayModel.birthDate
    )
}
