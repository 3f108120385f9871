/*
 * Names which registry layout variant to show; the entries carry no values.
 */
package com.valvavan.rennenia.enums.registry

enum class RegistryLayoutToShow {
    APPROVED, REGISTERED_CHRONOMETER, REGISTERED, REGISTERED_STATUS_ERROR
}
