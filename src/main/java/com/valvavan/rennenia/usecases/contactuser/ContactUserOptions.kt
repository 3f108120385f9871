/*
 * Contact methods, each with the string matched against a contact log's contactOption.
 */
package com.valvavan.rennenia.usecases.contactuser

enum class ContactUserOptions(val optionName: String) {
    CALL("call"),
    ROBOT_CALL("robot_call"),
    DEFAULT_MESSAGE("default_message")
}
