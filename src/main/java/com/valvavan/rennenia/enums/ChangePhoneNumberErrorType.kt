/*
 * Pairs each phone-number change error or pending status with its string value.
 */
package com.valvavan.rennenia.enums

enum class ChangePhoneNumberErrorType(val value: String) {
    ERROR_ACTIVE_ORDERS("error_active_orders"),
    ERROR_USER_ACTIVE("error_user_active"),
    PHONE_NUMBER_UPDATE_STATUS_PENDING("PENDING")

}
