/*
 * Widget that shows an image whose URL comes from the "src" JSON field; it overrides Widgetable's
 * nullable name and hidden.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ImageWidget(
    @SerializedName("src")
    val imageUrl: String,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("hidden")
    override val hidden: Boolean?
) : Widgetable
