package com.valvavan.rennenia.network.models.orders.information

/**
 * Whim state interface to check the state functionality of this object [state].
 * */
interface WhimState {
    /**
     * A null or unrecognised state leaves isPending, isChecked and isDeleted all false.
     */
    val state: String?

    val isPending: Boolean
        get() = this.state == WHIM_STATE_PENDING

    val isChecked: Boolean
        get() = this.state == WHIM_STATE_CONFIRMED

    val isDeleted: Boolean
        get() = this.state == WHIM_STATE_CANCELLED

}
