/*
 * Holds one required, non-null type string read from the JSON key type.
 */
package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class AutoAcceptanceModel(
    @JsonProperty("type")
    val type: String
)
