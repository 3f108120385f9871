/*
 * Names ten fixed keys, TELEPHONE through SUMMARY, as enum constants.
 */
package com.evdator.registry.ui.models

enum class KeyItemSummary {
    TELEPHONE, CITY, EMAIL, NAME, LASTNAME, BIRTHDATE, TRANSPORT, REFERRED, GENDER, SUMMARY
}
