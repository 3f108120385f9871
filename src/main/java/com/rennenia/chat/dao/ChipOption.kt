package com.rennenia.chat.dao

import unnamed.zp9

/**
 * Every field is nullable, so absent values reach callers as null.
 */
data class ChipOption(
  @zp9("id") val id: String?,
  @zp9("value") val value: String?,
  @zp9("type") val type: String?,
  @zp9("checked") val checked: Boolean?
)
