/*
 * Per-component settings mapped from snake_case JSON keys; the nullable fields stay null when a
 * key is absent, and the lists start empty.
 */
package com.valvavan.components.models.config

import com.fasterxml.jackson.annotation.JsonProperty

open class ComponentConfig {
    @JsonProperty("could_process")
    var couldProcess: Boolean? = null

    @JsonProperty("field")
    var field: String? = null

    @JsonProperty("is_filtered")
    var isFiltered: Boolean? = null

    @JsonProperty("iterator")
    var iterator: String? = null

    /**
     * An absent index stays at Int.MAX_VALUE, which no set index exceeds.
     */
    @JsonProperty("index")
    var index: Int = Int.MAX_VALUE

    @JsonProperty("data_validations")
    var dataValidations: List<DataValidation> = listOf()

    @JsonProperty("component_exclusions")
    var componentExclusions: List<String> = listOf()
}
