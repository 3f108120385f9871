/*
 * Creates the account for a new candidate from the values collected in registrationProvider.
 * registerCandidateAndGetToken first registers the candidate with the stored uuid, provider,
 * telephone, short country code, selected city and credentials, and saves the response in
 * candidateProvider. It then logs in with the same email and password and stores the registration
 * token and its type in preferences. The remaining public methods are single backend calls for
 * city search, email and phone validation and candidate verification, and they change no local
 * state.
 */
package com.evdator.registry.controllers

import com.evdator.registry.network.models.AuthenticationResponse
import com.evdator.registry.network.models.CandidateDataResponse
import com.evdator.registry.network.models.CandidateLogin
import com.evdator.registry.network.models.CandidateRegistrationBody
import com.evdator.registry.network.models.CityResponse
import com.evdator.registry.network.models.RegistrationLoginBody
import com.evdator.registry.network.models.SearchCityBody
import com.evdator.registry.network.models.ValidateEmail
import com.evdator.registry.network.models.ValidatePhone
import com.evdator.registry.network.models.VerifyCandidate
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.RegistrationApi
import unnamed.PrefsManager
import unnamed.RegistrationRepository
import unnamed.CandidateRepository
import unnamed.RegistrationStateHolder
import unnamed.RegistryVerificationRepository
import unnamed.UserPreferenceKeys

class RegistryInformationController(
    private val citiesApi: RegistrationApi,
    private val prefsManager: PrefsManager,
    private val dataRecordApi: RegistrationRepository,
    private val candidateProvider: CandidateRepository,
    private val codeVerificationApi: RegistryVerificationRepository,
    private val registrationProvider: RegistrationStateHolder,
) {
    /**
     * candidateRegistration method
     * register candidate
     */
    private fun candidateRegistration(): Single<CandidateDataResponse> {
        // This reads secondaryRegistryKey, a different preference key from the
        // septenaryRegistryKey that CodeVerificationController uses for its country code.
        val countryCodeShort =
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        return dataRecordApi.registerCandidate(
            body =
            CandidateRegistrationBody(
                uuid = registrationProvider.getUuid().orEmpty(),
                provider = registrationProvider.getProvider().orEmpty(),
                telephone = registrationProvider.getTelephone(),
                country = countryCodeShort,
                cityName = registrationProvider.getSelectedCity()?.name.orEmpty(),
                login = CandidateLogin(
                    email = registrationProvider.getEmail(),
                    password = registrationProvider.getPassword()
                )
            )
        ).doOnSuccess { saveCandidateInInformation ->
            candidateProvider.saveCandidate(saveCandidateInInformation)
        }
    }

    fun searchCities(
        body: SearchCityBody
    ): Single<List<CityResponse>> =
        citiesApi.searchCities(body)

    /**
     * signIn method
     * signIn the user to get the registration token
     */
    private fun signIn(): Single<AuthenticationResponse> =
        dataRecordApi.loginRegistration(
            RegistrationLoginBody(
                email = registrationProvider.getEmail().lowercase(),
                password = registrationProvider.getPassword()
            )
        ).doOnSuccess {
            // This block runs only on a successful login, so a failed login writes neither
            // preference.
            val accessTokenRegister = it.tokenRegister
            val accessTokenType = it.tokenType
            prefsManager.putString(UserPreferenceKeys.accessTokenRegisterKey, accessTokenRegister)
            prefsManager.putString(UserPreferenceKeys.accessTokenTypeRegisterKey, accessTokenType)
        }

    /**
     * signIn is built and run only after registration succeeds, so a registration error skips the
     * login and no token is written.
     */
    fun registerCandidateAndGetToken() =
        candidateRegistration().flatMap { signIn() }

    /**
     * validateEmail method
     * verify email in the backend
     */
    fun validateEmail(email: String): Completable =
        codeVerificationApi.validateEmail(ValidateEmail(email))

    /**
     * Validating the phone entered by candidate
     */
    fun validatePhone(phone: String) =
        codeVerificationApi.validatePhone(
            ValidatePhone(phone)
        )

    /**
     * Verify the candidate's email and telephone in the backend.
     */
    fun verifyCandidate() = dataRecordApi.verifyCandidate(
        VerifyCandidate(
            email = registrationProvider.getEmail(),
            telephone = registrationProvider.getTelephone()
        )
    )
}
