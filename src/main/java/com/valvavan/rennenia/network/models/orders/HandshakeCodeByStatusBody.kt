package com.valvavan.rennenia.network.models.orders

import unnamed.zp9

/**
 * Both code and orderStatus are required non-null strings.
 */
data class HandshakeCodeByStatusBody(
    @zp9(value = "code") val code: String,
    @zp9(value = "order_status") val orderStatus: String
)
