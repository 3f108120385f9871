package com.valvavan.rennenia.network.models.orders

import unnamed.zp9

/**
 * Carries only the code; HandshakeCodeByStatusBody also adds an order status.
 */
data class HandshakeCodeBody(@zp9("code") val code: String)
