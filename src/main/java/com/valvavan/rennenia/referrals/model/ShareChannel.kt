/*
 * Share targets with display labels; WHATSAPP and WHATSAPP_NUMBER carry the same label.
 */
package com.valvavan.rennenia.referrals.model

enum class ShareChannel(val label: String) {
    WHATSAPP("WhatsApp"),
    WHATSAPP_NUMBER("WhatsApp"),
    FACEBOOK("Facebook"),
    MESSENGER("Messenger"),
    SMS("SMS"),
    OTHER("Other")
}
