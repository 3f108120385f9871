/*
 * Lists text input kinds; validTextInputType accepts a string only if it matches one of these
 * names, ignoring case.
 */
package com.valvavan.components.models.enums

enum class TextInputType {
    DEFAULT,
    TELEPHONE,
    EMAIL,
    TEXT,
    PASSWORD
}
