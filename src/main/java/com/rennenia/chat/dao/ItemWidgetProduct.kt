package com.rennenia.chat.dao

import unnamed.zp9

/**
 * productId and imageUrl are tagged "id" and "image_url", not their property names.
 */
data class ItemWidgetProduct(
  @zp9("id") val productId: String?,
  @zp9("title") val title: String?,
  @zp9("image_url") val imageUrl: String?
)
