/*
 * Three-way reservation state: another zone, the current zone, or none.
 */
package com.rennenia.slots.models

enum class ReservationType {
    OTHER_ZONE,
    CURRENT_ZONE,
    NONE
}
