/*
 * Jackson-mapped list entry: a type tag plus a free-form data map.
 */
package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Locale

data class ItemView(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("data")
    val data: Map<String, Any>
) {
    fun isSlot(): Boolean {
        // The type check ignores case, and either the slot action or any non-null zone_name value
        // qualifies.
        return type.toUpperCase(Locale.ROOT) == "NOTIFICATION"
                && ((data["action"] == KEY_ACTION_SLOT) || data["zone_name"] != null)
    }
}
