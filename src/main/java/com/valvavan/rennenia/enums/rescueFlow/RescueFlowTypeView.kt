/*
 * Maps rescue flow views to string values. Most values follow the entry names, but
 * INADEQUATE_VEHICLE uses "to_big" and DIALOG_CONTINUE_ORDER uses "continue_order".
 */
package com.valvavan.rennenia.enums.rescueFlow

enum class RescueFlowTypeView(val value: String) {
    DIALOG_CONTINUE_ORDER("continue_order"),
    EARNINGS_FLOW("earnings"),
    ACCIDENT_FLOW("accident"),
    PERSONAL_FLOW("personal"),
    FRAUD_FLOW("fraud"),
    INADEQUATE_VEHICLE("to_big"),
    ALLY_DELAY_FLOW("ally_delay"),
    RT_TOOK("rt_took_my_products")
}
