/*
 * Text weight options, written to JSON as their type string, not the constant name.
 */
package com.valvavan.components.models.utils

import com.fasterxml.jackson.annotation.JsonValue

enum class TextStyle(@JsonValue val type: String) {
    NORMAL("normal"),
    BOLD("bold"),
    SEMI_BOLD("semi-bold"),
}
