/*
 * The three states of a day, chosen by getDayModelType.
 */
package com.rennenia.slots.models

enum class DayModelType {
    EMPTY, HAS_RESERVATIONS, DISABLED
}
