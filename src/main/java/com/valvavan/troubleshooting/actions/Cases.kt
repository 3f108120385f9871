/*
 * Lists the event labels; every string is lowercase so it matches the lowercased labels
 * ActionsObject uses to find handlers, and DEFAULT seeds the initial bus values.
 */
package com.valvavan.troubleshooting.actions

enum class Cases(val value: String) {
    AUTO_ACCEPTANCE("auto_acceptance"),
    ACTIVATE_AUTO_ACCEPTANCE("activate_auto_acceptance"),
    AUTO_ACCEPTANCE_EVENT_CARD("auto_acceptance_event_card"),
    DEFAULT("default"),
    SHOW_CARDS("show_cards"),
    PAY_POINTS_VIEW("pay_points_view"),
    EARNINGS_TROUBLESHOOTING("earnings_troubleshooting"),
    SUMMARY_TROUBLESHOOTING("summary_troubleshooting"),
    SHOW_SLOT_NOW("show_slot_now")
}
