/*
 * One tab: an optional badge count and title, with entries read from the JSON key items.
 */
package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class TabModel(
    @JsonProperty("badge")
    val badge: Int?,
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("items")
    val data: List<ItemView>
)
