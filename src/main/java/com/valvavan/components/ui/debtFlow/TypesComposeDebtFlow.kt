/*
 * String keys compared with a model's typeComponent to choose which debt-flow body is rendered.
 */
package com.valvavan.components.ui.debtFlow

enum class TypesComposeDebtFlow(val value: String) {
    LOADING("loading"),
    ERROR_DATA("error_data"),
    RELEASE_OR_CANCEL("release_or_cancel"),
    CANCELLED("cancelled"),
    CANCELED("canceled")
}
