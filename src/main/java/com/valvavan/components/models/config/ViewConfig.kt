/*
 * View settings holding the list of data loaders, which stays empty when the JSON omits it.
 */
package com.valvavan.components.models.config

import com.fasterxml.jackson.annotation.JsonProperty

open class ViewConfig {
    @JsonProperty("data_loaders")
    var dataLoaders: List<DataLoader> = listOf()
}
