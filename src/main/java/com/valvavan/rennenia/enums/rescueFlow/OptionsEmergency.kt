/*
 * Lists rescue emergency options, each built with a snake_case key string.
 */
package com.valvavan.rennenia.enums.rescueFlow

enum class OptionsEmergency(key: String) {
    EMERGENCY("emergency"),
    POLICE("police"),
    MECHANIC_FAIL("mechanic_fail"),
}
