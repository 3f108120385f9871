package com.valvavan.rennenia.network.models.helpCenter

import java.util.Date

import unnamed.DateTimeUtils

interface MessageContract {

    val text: String?
    val direction: String
    val sentAt: String

    val isAgent: Boolean
        get() = direction == AGENT_DIRECTION

    /**
     * Parsed again on every read, and the pattern has no zone or fractional seconds.
     */
    val sentAtDate: Date
        get() = DateTimeUtils.parseDateOptionalUtc(sentAt, "yyyy-MM-dd'T'HH:mm:ss", true)

    // Returns true when the text is missing or has no visible content
    fun textIsNullOrBlank(): Boolean = text.isNullOrBlank()
}
