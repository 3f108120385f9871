/*
 * Wraps the url_for_recover value from JSON in the urlRecover property.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class RecoverAccountModel(@SerializedName("url_for_recover") val urlRecover: String)
