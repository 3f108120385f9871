/*
 * Names the three code verification flows: SMS, WHATSAPP and EMAIL.
 */
package com.valvavan.rennenia.ui.modelViews.login

enum class CodeVerificationFlow {
    SMS, WHATSAPP, EMAIL
}
