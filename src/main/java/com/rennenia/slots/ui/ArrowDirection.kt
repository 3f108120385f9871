package com.rennenia.slots.ui

/**
 * Enum for arrow direction
 */


enum class ArrowDirection(val rotation: Int) {
    /**
     * UP is DOWN turned by 180.
     */
    UP(180),
    DOWN(0)
}
