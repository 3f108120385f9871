/*
 * Maps the path key of a JSON response to one string.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class ImageURLResponse (
	@SerializedName("path")
	val path : String
)
