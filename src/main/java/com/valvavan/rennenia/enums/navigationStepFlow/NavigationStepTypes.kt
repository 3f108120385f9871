/*
 * Lists navigation step types, each with its lowercase snake_case string value.
 */
package com.valvavan.rennenia.enums.navigationStepFlow

enum class NavigationStepTypes(val value: String) {
    INIT("init"),

    RECOMMENDED_CHAT("recommended_chat"),

    AUTOMATIC_CALL("automatic_call"),

    SAFE_DELIVERY("safe_delivery")
}
