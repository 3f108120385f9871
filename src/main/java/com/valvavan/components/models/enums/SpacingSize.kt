/*
 * Lists spacing steps from EMPTY up to XXHUGE; @JsonValue makes Jackson emit the dimen key, so
 * LARGE appears as "dimen.spacing_large".
 */
package com.valvavan.components.models.enums

import com.fasterxml.jackson.annotation.JsonValue

enum class SpacingSize constructor(
    @JsonValue
    val dimen: String
) {
    EMPTY("dimen.spacing_empty"),
    SMALL("dimen.spacing_small"),
    STANDARD("dimen.spacing_standard"),
    MEDIUM("dimen.spacing_medium"),
    LARGE("dimen.spacing_large"),
    XLARGE("dimen.spacing_xlarge"),
    XXHUGE("dimen.spacing_xxhuge")
}
