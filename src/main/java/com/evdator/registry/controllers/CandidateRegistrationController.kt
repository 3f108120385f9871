/*
 * Runs the candidate-registration steps against the backend. It reads the locally held candidate
 * from candidateProvider and writes server responses back into it. completeRegistration posts a
 * referral only when referredData marks the candidate as referred, then resends the full personal
 * data with state "CREATED" and saves the returned candidate. updateCityCandidate sends only the
 * new city and copies the city the server returns into the stored candidate. It then clears the
 * candidate's transport if the city's transport list lacks it, and ends by fetching state
 * information. Within each chain a failed step stops all later steps.
 */
package com.evdator.registry.controllers

import android.provider.Settings
import com.evdator.registry.network.models.CandidateDataResponse
import com.evdator.registry.network.models.PersonalInformationRegistry
import com.evdator.registry.network.models.ReferredBody
import com.evdator.registry.network.models.RegistrationLoginBody
import com.evdator.registry.network.models.StateInformationResponse
import com.evdator.registry.network.models.TransportCity
import com.evdator.registry.ui.models.ReferredData
import io.reactivex.Completable
import unnamed.StorekeeperRegistrationApi
import io.reactivex.Single
import unnamed.RegistrationRepository
import unnamed.CandidateRepository
import unnamed.ResourceProvider
import unnamed.longOrZero

class CandidateRegistrationController(
    private val dataRecordApi: RegistrationRepository,
    private val resourceProvider: ResourceProvider,
    private val authCandidateApi: StorekeeperRegistrationApi,
    private val candidateProvider: CandidateRepository,
) {
    /***
     * notify backend that the user was referred.
     */
    private fun registerReferred(referredData: ReferredData): Completable =
        if (referredData.isReferred) {
            val requestBody = ReferredBody(
                referredData.idReferred?.toLong().longOrZero(),
                candidateProvider.candidateId
            )
            // With no referral the Completable finishes at once, so andThen still moves on to the
            // data update.
            authCandidateApi.postReferral(requestBody)
        } else Completable.complete()

    /**
     * registryInformationCandidate method
     * add again all data candidate
     */
    private fun registryInformationCandidate(): Single<CandidateDataResponse> {
        // These reads and the device id lookup run as soon as completeRegistration is called,
        // because andThen receives an already-built Single, so they happen before the referral
        // request runs.
        val candidateId = candidateProvider.candidateId
        val candidate = candidateProvider.candidate
        val deviceId = Settings.Secure.getString(
            resourceProvider.context.contentResolver, Settings.Secure.ANDROID_ID
        )
        // With no stored candidate, name, last name, birth date and gender go out as null, while
        // transport type, telephone and login email fall back to empty strings; a blank gender is
        // also sent as null rather than empty.
        return authCandidateApi.updateStorekeeperRequest(
            candidateId,
            PersonalInformationRegistry(
                name = candidate?.firstName,
                lastName = candidate?.lastName,
                deviceId = deviceId,
                birthDate = candidate?.birthDate,
                gender = candidate?.gender?.ifEmpty { null },
                transportationType = candidate?.transportMediaType ?: "",
                state = "CREATED",
                telephone = candidate?.telephone ?: "",
                login = RegistrationLoginBody(candidate?.applicantUser?.email ?: "", null)
            )
        ).doOnSuccess { saveCandidateInInformation ->
            candidateProvider.saveCandidate(saveCandidateInInformation)
        }
    }

    /**
     * clear the candidate's transport when the city doesn't offer it
     */
    private fun updateTransportByCity(): Single<List<TransportCity>> =
        fetchTransports().doOnSuccess { transportCities ->
            val currentTransport = candidateProvider.candidate?.transportMediaType
            // any returns false for an empty list, so a city with no transports also clears the
            // choice; for example, a current key "bike" checked against keys "car" and "moto" is
            // cleared.
            val contains = transportCities.any { it.key == currentTransport }
            if (!contains)
                candidateProvider.candidate?.let {
                    // The key and its label are reset together before the changed candidate is
                    // handed to updateCandidate.
                    it.transportMediaType = null
                    it.transportLabel = null
                    candidateProvider.updateCandidate(it)
                }
        }

    fun fetchStateInformation(): Single<StateInformationResponse> =
        dataRecordApi.fetchStateInformation()

    fun fetchTransports(): Single<List<TransportCity>> =
        authCandidateApi.fetchTransportCities(candidateProvider.candidateId)

    /**
     * updateCityCandidate method
     * update the delivery boys city
     */
    fun updateCityCandidate(cityName: String): Single<StateInformationResponse> =
        authCandidateApi.updateStorekeeperRequest(
            registryId = candidateProvider.candidateId,
            personalData = PersonalInformationRegistry(
                city = cityName
            )
        ).doOnSuccess {
            // Only a candidate already held locally is updated, and the city it gets is the one
            // the server returns in cityDeliveryBoy, not the cityName that was sent.
            candidateProvider.candidate?.let { candidate ->
                candidate.city = it.cityDeliveryBoy
                candidateProvider.updateCandidate(
                    candidate
                )
            }
        }.flatMap { updateTransportByCity() }
            .flatMap { fetchStateInformation() }

    /**
     * register the referral, if any, then send the candidate data
     */
    fun completeRegistration() =
        registerReferred(candidateProvider.referredData ?: ReferredData(false))
            .andThen(registryInformationCandidate())
}
