/*
 * Maps each arrow direction to a rotation in degrees: DOWN is 0 and UP is 180.
 */
package com.valvavan.rennenia.ui.genericModel

enum class ArrowDirection(val degrees: Int) {
    UP(180),
    DOWN(0)
}
