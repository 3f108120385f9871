/*
 * Pairs review-changes dialog states with the integer codes 1 and 2.
 */
package com.valvavan.rennenia.enums

enum class StatusReviewChanges(val value: Int) {
    SHOW_DIALOG(1),
    UNDERSTOOD(2)
}
