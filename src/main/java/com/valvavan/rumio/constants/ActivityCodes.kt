/*
 * Maps activity request codes to distinct integers, one per request.
 */
package com.valvavan.rumio.constants

enum class ActivityCodes(val code: Int) {
    AUTHENTICATION_REQUEST_CODE(1),
    REQUEST_CODE_DOCUMENTS(2)
}
