/*
 * Lists the text styles, each paired with the string key that stands for it.
 */
package com.valvavan.components.dao

enum class TextStyle(val type: String) {
    NORMAL("normal"),
    BOLD("bold"),
    SEMI_BOLD("semi-bold")
}
