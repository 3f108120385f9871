/*
 * Pairs each listed country with its telephone dialing code digits.
 */
package com.valvavan.rennenia.referrals.utils

enum class CountryCode(val dialCode: String) {
    CO("57"),
    CR("506"),
    UY("598"),
    MX("52"),
    BR("55"),
    AR("54"),
    CL("56"),
    PE("51"),
    EC("593"),
}
