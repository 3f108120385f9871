package com.valvavan.rumio.constants

/**
 * Each code is a distinct six-character string; keep new entries unique.
 */
enum class RumioErrorCodes(val code: String) {
    NETWORK_COMMUNICATION_PROBLEM("A00000"),
    AUTHENTICATION_FAILED("B00000"),
    NO_INTERNET_CONNECTION_AVAILABLE("E00000"),
    CANCELED_BY_USER("G00000"), //Canceled by the user step
    CAMERA_NOT_AVAILABLE("H00000") //Camera not available!
}
