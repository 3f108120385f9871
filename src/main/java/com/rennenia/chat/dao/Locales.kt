package com.rennenia.chat.dao

import unnamed.zp9

/**
 * The viewLess and viewMore tags differ from their property names.
 */
data class Locales(
    @zp9("buttonText") val buttonText: String?,
    @zp9("viewLess") val viewLessText: String?,
    @zp9("viewMore") val viewMoreText: String?
)
