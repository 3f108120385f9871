/*
 * Sharing tabs, each with the label shown for it.
 */
package com.valvavan.rennenia.referrals.model

enum class ContactShareTab(val label: String) {
    WHATSAPP("Whatsapp"),
    SMS("SMS")
}
