package com.rennenia.perfomance.network.models

import unnamed.zp9

/**
 * Only icon may be null; description is always non-null.
 */
data class Benefit(
  @zp9("icon") val icon: String?,
  @zp9("description") val description: String
)
