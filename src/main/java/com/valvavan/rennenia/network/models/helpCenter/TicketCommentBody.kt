/*
 * Gson body holding one message string, sent under the message key.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class TicketCommentBody(@SerializedName("message") val message: String)
