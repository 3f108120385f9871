/*
 * Base for the registry view models. It turns fragment add and replace requests and navigation
 * into UiModel events on uiState.
 */
package com.evdator.registry.viewModels

import androidx.lifecycle.viewModelScope
import com.evdator.registry.ui.fragments.RegistryBaseFragment
import com.evdator.registry.ui.models.UiModel
import com.valvavan.base.viewmodels.GeneralViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.ArgumentsProvider

open class RegistryViewModel : GeneralViewModel() {

    /**
     * With replay 0 and no buffer, an event emitted while nothing collects is dropped, not held
     * for later collectors.
     */
    private val mutableUiState = MutableSharedFlow<UiModel>(replay = 0)
    val uiState: SharedFlow<UiModel> = mutableUiState

    fun addFragment(fragment: RegistryBaseFragment, tag: String?) {
        updateUiState(UiModel.AddFragment(fragment, tag))
    }

    fun replaceFragment(fragment: RegistryBaseFragment, tag: String?) {
        updateUiState(UiModel.ReplaceFragment(fragment, tag))
    }

    fun navigateTo(directions: ArgumentsProvider) {
        updateUiState(UiModel.StartDestination(directions))
    }

    fun updateUiState(state: UiModel) {
        // emit suspends, so each event gets its own coroutine and callers need not be suspend
        // functions.
        viewModelScope.launch {
            mutableUiState.emit(state)
        }
    }
}
