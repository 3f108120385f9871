/*
 * Maps ten pending-task kinds to their string identifiers. Five task types each come as a
 * MANDATORY and an OPTIONAL variant, and each variant carries its own value.
 */
package com.valvavan.rennenia.ui.modelViews

enum class KeyPendingTasks(val value:String) {
    MANDATORY_BANK_ACCOUNT("mandatory_bank_account_details_task"),
    OPTIONAL_BANK_ACCOUNT("optional_bank_account_details_task"),
    MANDATORY_DISPERSION_CARD("mandatory_dispersion_card_details_task"),
    OPTIONAL_DISPERSION_CARD("optional_dispersion_card_details_task"),
    MANDATORY_BAG("mandatory_delivery_kit_details_task"),
    OPTIONAL_BAG("optional_delivery_kit_details_task"),
    MANDATORY_RFC("mandatory_rfc_details_task"),
    OPTIONAL_RFC("optional_rfc_details_task"),
    MANDATORY_SLOT("mandatory_slot_details_task"),
    OPTIONAL_SLOT("optional_slot_details_task")
}
