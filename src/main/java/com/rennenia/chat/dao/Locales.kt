/*
 * Gson model for localized button, view more and view less texts.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class Locales(
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("viewLess") val viewLessText: String?,
    @SerializedName("viewMore") val viewMoreText: String?
)
