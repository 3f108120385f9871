@file:JvmName("TextInputTypeKt")

package com.valvavan.components.models.enums

import com.valvavan.components.models.exceptions.ValidationException

/**
 * The receiver is compared with each TextInputType name ignoring case, so "Email" and "EMAIL" both
 * match.
 */
@Throws(ValidationException::class)
fun String.validTextInputType() {
    // The condition is true when the string matches no TextInputType name
    ValidationException.validateOrError("invalid text input type") {
        TextInputType.values().find { it.name.equals(this, ignoreCase = true) } == null
    }
}
