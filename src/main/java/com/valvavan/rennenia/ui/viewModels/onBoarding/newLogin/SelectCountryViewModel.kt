/*
 * Lets the user pick a country for the login flow. Countries are fetched once when the view model
 * is built and exposed through read-only LiveData. Picking a country first reports its coordinates
 * to the server. Only after that succeeds is the choice tracked, saved locally, and the login
 * screen started in a cleared task.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin

import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.controllers.ApplicationController
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.CourierCountryManager
import unnamed.loginModel

class SelectCountryViewModel(
    private val analyticsManager: CourierAnalyticsManager,
    private val courierCountryManager: CourierCountryManager,
    private val applicationController: ApplicationController
) : AndroidViewModel() {

    /**
     * Written only by handleResponse, so observers see nothing until a non-empty list arrives.
     */
    private val countriesData = MutableLiveData<List<CountryInformation>>()
    val countries: LiveData<List<CountryInformation>>
        get() = countriesData

    /**
     * The fetch starts at construction, so it runs once per view model instance rather than once
     * per observer.
     */
    init {
        loadAvailableCountries()
    }

    private fun loadAvailableCountries() {
        // filter turns the Single into a Maybe. An empty list completes without calling either
        // callback, so countries stays unset and no error is shown. observeOn puts handleResponse
        // on the main thread, which assigning LiveData.value needs.
        applyLoadingToSingle(applicationController.fetchCountries())
            .filter { countries -> countries.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::handleResponse,
                ::showServiceError
            )
            .also { disposables.add(it) }
    }

    private fun handleResponse(list: List<CountryInformation>) {
        countriesData.value = list
    }

    private fun saveCountry(information: CountryInformation) {
        // Reached only from the success callback of onChangeCountry. If that call fails, the
        // country is neither tracked nor saved and no restart happens.
        analyticsManager.trackCountrySelected(information.name)
        courierCountryManager.save(information)
        // Restart the login flow in a fresh task for the newly selected country
        startActivityState.value = loginModel().apply {
            // Clearing the task removes the current back stack, so back cannot return to screens
            // built for the previous country.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    fun saveSelectedCountry(country: CountryInformation) {
        applyLoadingToSingle(
            applicationController.onChangeCountry(country.lat, country.lng)
        )
            .subscribe(
                {
                    saveCountry(country)
                },
                ::showServiceError
            )
            .also { disposables.add(it) }
    }
}
