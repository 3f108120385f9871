/*
 * Enumerates profile option keys and tells whether a string exactly matches the name of one of its
 * constants.
 */
package com.valvavan.rennenia.ui.modelViews.profile

enum class KeysItemMyProfile {
    BAG,
    BANK_ACCOUNT,
    BIKE_ID,
    SHOPPING_CARD,
    RFC,
    CHANGE_PHONE_NUMBER,
    BASIC_TRAINING,
    DAVIPLATA,
    EARNINGS,
    BILLING_SERVICES;

    companion object {
        /**
         * Matching is case-sensitive, so "bag" or an empty key returns false.
         */
        fun isKnownProfile(key: String): Boolean {
            values().forEach {
                if (it.name == key) {
                    return true
                }
            }

            return false
        }
    }
}
