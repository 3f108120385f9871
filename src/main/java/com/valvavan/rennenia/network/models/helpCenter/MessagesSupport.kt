/*
 * Gson-mapped help-center message, exposed to callers through MessageContract.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "_id" fills id, the only nullable field; sentAt stays an unparsed string.
 */
data class MessagesSupport(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("direction")
    override val direction: String,
    @SerializedName("text")
    override val text: String,
    @SerializedName("sentAt")
    override val sentAt: String
) : MessageContract
