/*
 * Backs the city selection screen, used both during registration and when editing an existing
 * candidate's city. Cities are requested once, by device coordinates, and published through a
 * StateFlow with the current choice marked. The event logger's editing state decides where a
 * choice is read and stored. While editing, the choice goes to the edited-city slot and is then
 * saved to the server; otherwise it goes to the registration state holder.
 */
package com.evdator.registry.viewModels

import com.evdator.registry.controllers.CandidateRegistrationController
import com.evdator.registry.controllers.RegistryInformationController
import com.evdator.registry.network.models.CityResponse
import com.evdator.registry.network.models.SearchCityBody
import com.evdator.registry.network.models.StateInformationResponse
import com.evdator.registry.ui.models.SelectionItemModel
import com.evdator.registry.ui.models.UiModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import unnamed.EventLogger
import unnamed.LocationInfo
import unnamed.OnboardingAnalytics
import unnamed.CandidateRepository
import unnamed.RegistrationStateHolder
import unnamed.doubleOrZero

class RegistryCitiesViewModel(
    private val registrationProvider: RegistrationStateHolder,
    private val informationController: RegistryInformationController,
    private val candidateRegistrationController: CandidateRegistrationController,
    private val candidateProvider: CandidateRepository,
    private val registryAnalytics: OnboardingAnalytics,
    private val editFieldUserCase: EventLogger
): RegistryViewModel() {
    /**
     * Set on the first getCities call so that the search runs at most once per view model.
     */
    private var citiesRequested = false
    /**
     * Loading is shown from construction onward; a repeat getCities call hides it.
     */
    init { showLoading() }
    private val mutableCities = MutableStateFlow<List<SelectionItemModel>>(listOf())
    val cities: StateFlow<List<SelectionItemModel>> = mutableCities
    val selectedCity = registrationProvider.selectedCityFlow

    fun getCities(locationInfo: LocationInfo?) {
        if (!citiesRequested){
            citiesRequested = true
            // Coordinates pass through doubleOrZero and are sent as their string form in the
            // SearchCityBody.
            val latitude = locationInfo?.latitude.doubleOrZero()
            val longitude =  locationInfo?.longitude.doubleOrZero()
            disposables.add(
                applyLoadingToSingle(informationController.searchCities(SearchCityBody(latitude.toString(), longitude.toString())))
                    .subscribe(
                        this@RegistryCitiesViewModel::loadCities
                    ) { throwable -> showServiceError(throwable) })
        }else{
            // Later calls keep the list already published and only clear the loading indicator.
            hideLoading()
        }
    }

    private fun loadCities(items: List<CityResponse>) {
        // Every item receives the same selected name so it can mark the match; a later selectCity
        // does not remap this list.
        mutableCities.value = items.map { SelectionItemModel(it, getSelectedCityName()) }
    }

    private fun onSuccessResponseUpdateCity(information: StateInformationResponse) {
        // The refreshed state information is stored first, then editing ends, then the screen
        // closes.
        candidateProvider.savePreCreatedInformation(information)
        editFieldUserCase.finishEditing()
        updateUiState(UiModel.OnCloseActivity)
    }

    /**
     * In edit mode the candidate's saved city counts as the current choice; otherwise it is the
     * city picked during registration.
     */
    private fun getSelectedCityName(): String? = if (editFieldUserCase.isEditing()) candidateProvider.candidate?.city else registrationProvider.getSelectedCity()?.name

    fun getEditFieldUseCase(): EventLogger = editFieldUserCase

    fun trackCitySelection(){
        // An empty name is tracked when no city has been selected yet.
        registryAnalytics.trackCitySelected(registrationProvider.getTelephone(),  registrationProvider.getSelectedCity()?.name ?:"")
    }

    fun saveCityEdition(){
        // Nothing is sent when no city was picked while editing, and only the city name reaches
        // the server.
        editFieldUserCase.getEditedCity()?.let { model ->
            disposables.add(
                applyLoadingToSingle(candidateRegistrationController.updateCityCandidate(model.name))
                    .subscribe({
                        onSuccessResponseUpdateCity(it)
                    },this@RegistryCitiesViewModel::showServiceError))
        }
    }

    fun selectCity(cityModel: SelectionItemModel) {
        // While editing, the choice stays out of the registration state until saveCityEdition
        // sends it.
        if (editFieldUserCase.isEditing()){
            editFieldUserCase.setEditedCity(cityModel)
        }else{
            registrationProvider.setSelectedCity(cityModel)
        }
    }
}
