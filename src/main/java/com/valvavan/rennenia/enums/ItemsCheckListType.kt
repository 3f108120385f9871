/*
 * Describes checklist cards, where each entry ties a key string to resource ids for the card's
 * icon, title, description, button text and registered text. Screens can read every piece of a
 * card's content from the one entry. Entries that leave out registeredRes fall back to
 * R.string.copy_empty_string, which is the case for KIT_INITIAL, SLOT_DETAILS and RFC_DETAILS.
 */
package com.valvavan.rennenia.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valvavan.storekeeper.R

/**
 * The annotations let lint check that each Int is a drawable or string resource id. Only
 * registeredRes has a default, so every entry must give the other four.
 */
enum class ItemsCheckListType(
    val key: String,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val buttonTextRes: Int,
    @StringRes val registeredRes: Int = R.string.copy_empty_string
) {
    DELIVERY_KIT(
        key = "delivery_kit_details",
        iconRes = R.drawable.ic_kit_incomplete,
        titleRes = R.string.card_delivery_kit_title,
        descriptionRes = R.string.card_delivery_kit_description,
        buttonTextRes = R.string.card_delivery_kit_text_button,
        registeredRes = R.string.card_delivery_kit_registered
    ),
    /**
     * The key reads "bank_account_details", which is worded differently from the entry name.
     * Anything looked up by key must use this exact string.
     */
    BACK_ACCOUNT(
        key = "bank_account_details",
        iconRes = R.drawable.ic_account_bank_incomplete,
        titleRes = R.string.card_bank_account_title,
        descriptionRes = R.string.card_bank_account_description,
        buttonTextRes = R.string.card_bank_account_text_button,
        registeredRes = R.string.card_bank_account_registered
    ),
    PURCHASE_CARD(
        key = "dispersion_card_details",
        iconRes = R.drawable.ic_purchase_card_incomplete,
        titleRes = R.string.card_purchase_card_title,
        descriptionRes = R.string.card_purchase_card_description,
        buttonTextRes = R.string.card_purchase_card_text_button,
        registeredRes = R.string.card_purchase_card_registered
    ),
    /**
     * No registeredRes is given here, so this card takes the default resource.
     */
    KIT_INITIAL(
        key = "initial_kit_details",
        iconRes = R.drawable.ic_kit_initial_incomplete,
        titleRes = R.string.card_kit_initial_title,
        descriptionRes = R.string.card_kit_initial_description,
        buttonTextRes = R.string.card_kit_initial_text_button,
    ),
    SLOT_DETAILS(
        key = "slot_details",
        iconRes = R.drawable.ic_calendar_incomplete,
        titleRes = R.string.card_slot_title,
        descriptionRes = R.string.card_slot_description,
        buttonTextRes = R.string.card_slot_button,
    ),
    RFC_DETAILS(
        key = "rfc_details",
        iconRes = R.drawable.ic_rfc_complete,
        titleRes = R.string.card_rfc_title,
        descriptionRes = R.string.card_rfc_description,
        buttonTextRes = R.string.card_rfc_button,
    )
}
