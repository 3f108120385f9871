/*
 * Request body sending one resource id as the resource_id field.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class CarouselBody (
    @SerializedName("resource_id") val resourceId: Int,
)
