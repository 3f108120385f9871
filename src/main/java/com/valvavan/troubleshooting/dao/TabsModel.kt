/*
 * Holds up to two tabs; tab2 defaults to null in Kotlin.
 */
package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class TabsModel(
    @JsonProperty("tab1")
    val tab1: TabModel?,
    @JsonProperty("tab2")
    val tab2: TabModel? = null
)
