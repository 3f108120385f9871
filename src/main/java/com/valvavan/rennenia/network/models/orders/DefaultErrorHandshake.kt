package com.valvavan.rennenia.network.models.orders

import unnamed.zp9

/**
 * Only data may be null; message and error are non-null.
 */
data class DefaultErrorHandshake(
  @zp9("message") val message: String,
  @zp9("error") val error: String,
  @zp9("data") val data: HandshakeCodeDataResponse?
)
