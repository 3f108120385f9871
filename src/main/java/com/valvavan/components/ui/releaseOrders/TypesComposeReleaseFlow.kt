/*
 * Defines the type keys that ContainerCompose matches against each item's typeComponent. Matching
 * compares value exactly, so it is case-sensitive and must be spelled as written here.
 */
package com.valvavan.components.ui.releaseOrders

enum class TypesComposeReleaseFlow(val value: String) {
    HELP_INIT_FLOW("accident_help_flow"),
    FRAUD_INIT_FLOW("fraud_init_flow"),
    /**
     * Unlike most keys, this value has no _flow suffix.
     */
    RT_TOOK_FLOW("rt_took"),
    INADEQUATE_VEHICLE_FLOW("inadequate_vehicle_flow"),
    HELP_OPTIONS_FLOW("help_options_flow"),
    EARNINGS_INIT_FLOW("earnings_init_flow"),
    EARNINGS_BAD_ORDER_FLOW("earnings_bad_order_flow"),
    RELEASE_FLOW("release_flow"),
    ALLY_DELAY_INIT("ally_delayed_init"),
    SUCCESS_MESSAGE_RELEASE("success_message_release"),
    PERSONAL_SITUATION_FLOW("personal_situation_flow");
}
