/*
 * Background settings read from JSON: every field is a nullable string, corner radius included,
 * left to callers to parse.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class BackgroundWidget (
    @JsonProperty("background_resource") val backgroundRes: String?,
    @JsonProperty("background_url") val backgroundUrl: String?,
    @JsonProperty("background_color") val backgroundColor:String? ,
    @JsonProperty("corner_radius") val cornerRadius:String?

)
