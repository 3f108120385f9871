/*
 * Runs the transport step. On creation it saves the current step and fetches transport options.
 * Each option is wrapped with the candidate's saved transport media type. The screen picks one
 * through selectTransport. onContinueClick stores the pick in the candidate repository if there is
 * one. It then either closes the activity in edit mode or logs the vehicle type and navigates
 * onward.
 */
package com.evdator.registry.viewModels

import com.evdator.registry.controllers.CandidateRegistrationController
import com.evdator.registry.network.models.TransportCity
import com.evdator.registry.ui.models.SelectionItemModel
import com.evdator.registry.ui.models.UiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.EventLogger
import unnamed.OnboardingAnalytics
import unnamed.CandidateRepository
import unnamed.RegistryTransportDirections
import unnamed.booleanOrFalse

class RegistryTransportViewModel(
    private val controller: CandidateRegistrationController,
    private val candidateProvider: CandidateRepository,
    private val registryAnalytics: OnboardingAnalytics,
    val editFieldUserCase: EventLogger
) : RegistryViewModel() {

    private val mutableTransports = MutableStateFlow<List<SelectionItemModel>>(emptyList())
    val transports: StateFlow<List<SelectionItemModel>> = mutableTransports

    private val mutableSelectedTransport = MutableStateFlow<SelectionItemModel?>(null)
    val selectedTransport: StateFlow<SelectionItemModel?> = mutableSelectedTransport

    init {
        // The step is saved before the fetch starts, so it is recorded even if loading fails.
        candidateProvider.saveCurrentStep("TRANSPORT")
        getTransports()
    }

    private fun getTransports() {
        // On failure showServiceError is called and transports keeps its empty list.
        disposables.add(controller.fetchTransports().applyLoadingToSingle().subscribe(::loadTransports, ::showServiceError))
    }

    private fun loadTransports(transports: List<TransportCity>) {
        // With no candidate the media type is null, and that null is passed to every item.
        val mediaType = candidateProvider.candidate?.transportMediaType
        mutableTransports.value = transports.map { SelectionItemModel(it, mediaType) }
    }

    fun shouldShowFirstName(): Boolean {
        return candidateProvider.preCreatedInformation?.showFirstName.booleanOrFalse()
    }

    fun onContinueClick() {
        // With nothing selected nothing is saved, but the flow still continues.
        mutableSelectedTransport.value?.let {
            candidateProvider.updateTransport(it)
        }
        if (editFieldUserCase.isEditing()) {
            // Edit mode closes without logging the vehicle type.
            updateUiState(UiModel.OnCloseActivity)
        } else {
            registryAnalytics.trackVehicleTypeSelected(
                mutableSelectedTransport.value?.name.orEmpty()
            )
            navigateTo(RegistryTransportDirections.toNextStep())
        }
    }

    fun selectTransport(model: SelectionItemModel) {
        mutableSelectedTransport.value = model
    }
}
