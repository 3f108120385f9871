/*
 * Enum with three states, None, Inferior and Superior, and no members.
 */
package com.valvavan.rennenia.utils

enum class WeightLimitCheck {
    None,
    Inferior,
    Superior
}
