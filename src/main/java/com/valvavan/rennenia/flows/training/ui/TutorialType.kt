/*
 * Declares eight tutorial kinds, whose ordinals follow declaration order starting at zero.
 */
package com.valvavan.rennenia.flows.training.ui

enum class TutorialType {
    WEIGHT,
    REPLACEMENT,
    PRICE_DIFFERENCE,
    REVIEW_CHANGES,
    NOTIFICATIONS,
    BAGS,
    ADD_PRODUCTS,
    DELIVERY_PHOTO
}
