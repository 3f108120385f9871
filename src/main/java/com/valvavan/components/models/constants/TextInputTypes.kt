/*
 * Text input value kinds: "string" and "int".
 */
package com.valvavan.components.models.constants

object TextInputTypes {
    const val TEXT_INPUT_TYPE_STRING = "string"
    const val TEXT_INPUT_TYPE_INT = "int"
}
