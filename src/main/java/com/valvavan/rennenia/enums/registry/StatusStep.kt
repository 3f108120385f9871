/*
 * Lists the states a registry step can display, with no attached values.
 */
package com.valvavan.rennenia.enums.registry

enum class StatusStep {
    SELECTED,COMPLETED,SUCCESS,ERROR,DISABLED, COMPLETE_DISABLED,REJECTED
}
