/*
 * Screen steps; the view model's advanceState walks them in declared order.
 */
package com.valvavan.rennenia.ui.viewModels.orders

enum class CcpNoAnswerViewState {
    INFORMATION_START,
    INPUT_ADDRESS,
    INPUT_PHONE_NUMBER,
    INPUT_SCHEDULE_PHOTO,
    INFORMATION_FINISH,
}
