/*
 * Emits request to activationLiveData only when it is non-null, then always emits isSwipeUp to
 * userActiveState.
 */
package com.valvavan.rennenia.viewModels.home

private suspend fun HomeMapViewModel.updateStateSwipeUp(request: Boolean?, isSwipeUp: Boolean) {
    request?.let { updateValue ->
        activationLiveData.emit(updateValue)
    }
    userActiveState.emit(isSwipeUp)
}
