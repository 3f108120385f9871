/*
 * Resolves a country from coordinates, stores its settings in preferences, rebuilds application
 * dependencies, then fetches and keeps the per-country data; the other public methods return API
 * calls to the caller as they are. onChangeCountry drives the sequence: resolveCountry, then
 * saveCityInformation and initDependencies inside the map, then getDataByCountry, whose success
 * handler writes the list as JSON and passes it to store.
 */
package com.valvavan.rennenia.network.controllers

import com.google.gson.Gson
import com.valvavan.rennenia.network.api.ApplicationApi
import com.valvavan.rennenia.network.models.applicationApi.CityInformation
import com.valvavan.rennenia.network.models.applicationApi.DataByCountry
import com.valvavan.rennenia.ui.ValvavanApplication
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import unnamed.store

open class ApplicationController(
    private val applicationApi: ApplicationApi,
    private val prefsManager: PrefsManager
) {

    private fun onCityClicked(lat: String,lng: String) = applicationApi.resolveCountry(lat,lng)
            .map { onCitySelected(it) }

    /**
     * Writes the preferences before initDependencies runs, and returns the same object so the
     * value flowing down the stream is unchanged.
     */
    private fun onCitySelected(information: CityInformation): CityInformation {
        saveCityInformation(information)
        ValvavanApplication.instance.initDependencies()
        return information
    }

    private fun saveCityInformation(information: CityInformation) {
        prefsManager.apply {
            set(UserPreferenceKeys.tertiaryRegistryKey, information.server)
            set(UserPreferenceKeys.primaryRegistryKey, information.name)
            set(UserPreferenceKeys.secondaryRegistryKey, information.code)
            set(UserPreferenceKeys.quaternaryRegistryKey, information.services)
            set(UserPreferenceKeys.quinaryRegistryKey, information.imagesUrl)
            set(UserPreferenceKeys.senaryRegistryKey, information.phonePrefix)
            set(UserPreferenceKeys.octonaryRegistryKey, information.currencyPrefix)
            // The saved flag is written last, after all seven fields above.
            setFlag(UserPreferenceKeys.countrySavedKey, true)
        }
    }

    fun onChangeCountry(lat: String, lng: String) = onCityClicked(lat, lng)
                    .flatMap { getDataByCountry() }

    fun getDataByCountry() = applicationApi.getDataByCountry()
                .doOnSuccess { storeDataByCountry(it) }

    fun fetchCheckVersion() = applicationApi.getCheckVersion()

    /**
     * also returns the list itself; doOnSuccess in getDataByCountry ignores this return value
     * anyway.
     */
    private fun storeDataByCountry(list: List<DataByCountry>) = list.also {
        prefsManager.set(UserPreferenceKeys.dataByCountryKey, Gson().toJson(list))
        store(list)
    }

    fun fetchChatConfiguration() = applicationApi.getChatConfiguration()

    fun fetchCountries() = applicationApi.getCountries()
}
