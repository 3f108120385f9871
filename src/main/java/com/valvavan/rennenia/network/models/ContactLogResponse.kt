/*
 * Gson-mapped reply holding an optional default message, an optional call action of type
 * RequestCallResponse, and the list of contact logs.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.helpCenter.RequestCallResponse

data class ContactLogResponse(
    @SerializedName("default_message") val defaultMessage: String?,
    @SerializedName("call_action") val callAction: RequestCallResponse?,
    @SerializedName("contact_log") val contactLogs: List<ContactLog>
)
