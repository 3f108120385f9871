/*
 * Lists document validation outcomes, each given a numeric code from one to four.
 */
package com.valvavan.rumio.constants

enum class DocumentStatus(code: Int) {
    VALID_DOCUMENT(1),
    INVALID_DOCUMENT(2),
    ERROR_VALIDATING_DOCUMENT(3),
    NOT_FOUND_OBJECTS(4)
}
