/*
 * Gson-mapped body for logging a contact on an order, nesting ContactActionParams and
 * RobotCallParams, both of which may be null.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ContactLogBody(
    @SerializedName("order_id") private val orderId : String,
    @SerializedName("contact_option") private val contactOption: String,
    @SerializedName("contact_action_params") private val contactActionParams: ContactActionParams?,
    @SerializedName("robot_call_params") private val robotCallParams: RobotCallParams?
)
