/*
 * Holds the fields for building an intent, bound from JSON: action is the only property without a
 * default, code falls back to 0 and every other field to null.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class IntentModel(

    @JsonProperty("action")
    val action: String,
    @JsonProperty("bundle")
    val bundle: Map<String, Any>? = null,
    @JsonProperty("url")
    val url: String? = null,
    @JsonProperty("code")
    val code: Int = 0,
    @JsonProperty("flags")
    val flags: Int? = null,
    @JsonProperty("packageName")
    val packageName: String? = null,
    @JsonProperty("className")
    val className: String? = null,
    @JsonProperty("activity")
    val activity: String? = null
)
