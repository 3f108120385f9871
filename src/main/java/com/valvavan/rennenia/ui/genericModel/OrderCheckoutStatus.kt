package com.valvavan.rennenia.ui.genericModel

/**
 * Explains if the order has been scanned or not
 * @property UNCHECKED means that order has not been scanned
 * @property CHECKED means order has been scanned
 */
enum class OrderCheckoutStatus {
    UNCHECKED,
    CHECKED,
    /**
     * This is a third state beyond scanned and not scanned. Code that branches on this status must
     * handle it as well.
     */
    NOT_AVAILABLE
}
