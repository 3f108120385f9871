/*
 * Jackson-mapped notification content; only description and button default to null when built in
 * Kotlin, and zoneName and action mirror the keys ItemView.isSlot reads.
 */
package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class NotificationModel(
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("button")
    val button: String? = null,
    @JsonProperty("icon")
    val icon: String?,
    @JsonProperty("subtitle")
    val subtitle: String?,
    @JsonProperty("zone_name")
    val zoneName: String?,
    @JsonProperty("action")
    val action: String?,
    @JsonProperty("analytics_field")
    val analyticsField: String?
)
