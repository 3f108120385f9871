/*
 * Wraps one optional error object, which stays null when the JSON lacks it.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class DocumentError(
	@SerializedName("error")
	val error: ErrorInfo?
)
