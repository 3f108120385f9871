/*
 * Lists debt navigation states; entries carry no values beyond name and ordinal.
 */
package com.valvavan.rennenia.enums

enum class DebtNavigationStatus {
    PHYSICAL_POINTS,
    DIGITAL_POINTS,
    WARNING,
    INSTRUCTIONS,
    PHYSICAL_DEBT_VALUE
}
