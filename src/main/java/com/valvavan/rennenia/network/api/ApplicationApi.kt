/*
 * Exposes app-level endpoints as Rx Singles and one Completable, and every call is routed through
 * BaseRepository's withRequest or withCompletableRequest with an optional Scheduler. Version
 * checks and country resolution go to the injected ApplicationServices, and time lookups go to
 * TimeInfoServices. Country-scoped calls go to a CountryServices instance obtained from
 * ServiceManager. A successful resolveCountry resets ServiceManager, so country-scoped calls made
 * afterwards use whatever it hands out after that reset.
 */
package com.valvavan.rennenia.network.api

import com.valvavan.rennenia.network.models.applicationApi.ChatConfigurationModel
import com.valvavan.rennenia.network.models.applicationApi.CheckVersion
import com.valvavan.rennenia.network.models.applicationApi.CityInformation
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.network.models.applicationApi.DataByCountry
import com.valvavan.rennenia.network.models.location.LocationServiceBody
import com.valvavan.rennenia.network.models.time.TimeInformationResponse
import io.reactivex.Completable
import unnamed.ApplicationServices
import unnamed.BaseRepository
import io.reactivex.Single
import unnamed.CountryServices
import io.reactivex.Scheduler
import unnamed.ServiceManager
import unnamed.TimeInfoServices

class ApplicationApi(
    private val services: ApplicationServices,
    private val timeInformationServices: TimeInfoServices,
    private val serviceManager: ServiceManager
) : BaseRepository() {

    private fun refreshServices() {
        serviceManager.reset()
    }

    /**
     * The service is asked from serviceManager on every call rather than stored in a field, so a
     * reset by refreshServices affects later requests.
     */
    private fun getCountryServices() =
        serviceManager.getService(CountryServices::class.java)


    fun getCheckVersion(callback: Scheduler? = null): Single<CheckVersion> =
        services.getAppVersion().withRequest(callback)

    fun getCountries(callback: Scheduler? = null): Single<List<CountryInformation>> =
        getCountryServices().countries().withRequest(callback)

    fun getChatConfiguration(callback: Scheduler? = null): Single<ChatConfigurationModel> =
        getCountryServices().chatConfiguration().withRequest(callback)

    fun getDataByCountry(callback: Scheduler? = null): Single<List<DataByCountry>> =
        getCountryServices().dataByCountry().withRequest(callback)

    fun getTimeInformation(latitude: Double, longitude: Double, callback: Scheduler? = null): Single<TimeInformationResponse> =
        timeInformationServices.getTimeInformation(latitude, longitude).withRequest(callback)

    /**
     * The reset runs only when resolution succeeds, inside doOnSuccess, before the city is emitted
     * downstream. A failed lookup leaves the service manager untouched.
     */
    fun resolveCountry(lat: String, lng: String, scheduler: Scheduler? = null): Single<CityInformation> =
        services.resolveCountry(lat, lng).doOnSuccess {
            refreshServices()
        }.withRequest(scheduler)

    fun postLocation(body: LocationServiceBody, callback: Scheduler? = null): Completable =
        getCountryServices().postLocation(body).withCompletableRequest(callback)
}
