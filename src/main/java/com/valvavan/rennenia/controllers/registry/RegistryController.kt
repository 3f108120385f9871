/*
 * Runs a courier candidate's sign-up against the registry service: creating the candidate, logging
 * in, storing the returned tokens and registration record, and managing requirement documents and
 * image uploads. registerUser chains registerBasicInformation and then registrationLogin.
 * registrationLogin stores the register token pair in preferences and then fetches the
 * registration record through getUserRegisteredInformation. saveRegisteredUserInformation then
 * subscribes a Firebase channel, saves the record in the session and publishes the lead identity.
 * Many calls read registerId from the shared session when they are built, and only some results
 * are moved to the Android main thread.
 */
package com.valvavan.rennenia.controllers.registry

import android.location.Address
import com.alvotia.AlvotiaTrial
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.referrals.ReferredBody
import com.valvavan.rennenia.network.models.referrals.ReferredInformation
import com.valvavan.rennenia.network.models.registry.AuthenticationResponse
import com.valvavan.rennenia.network.models.registry.BasicInformationRegistry
import com.valvavan.rennenia.network.models.registry.ChangeTransportTypeBody
import com.valvavan.rennenia.network.models.registry.CompleteRegisterBody
import com.valvavan.rennenia.network.models.registry.PersonalInformationRegistry
import com.valvavan.rennenia.network.models.registry.RegistrationLogin
import com.valvavan.rennenia.network.models.registry.RegistryRequirement
import com.valvavan.rennenia.network.models.registry.SearchCityBody
import com.valvavan.rennenia.network.models.registry.TransportMediaCity
import com.valvavan.rennenia.network.models.registry.UpdateRequirement
import com.valvavan.rennenia.network.models.registry.UploadRequirement
import com.valvavan.rennenia.network.models.registry.UserRegistry
import com.valvavan.rennenia.network.models.registry.VerifyUserInProcess
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.InformationRegistry
import com.valvavan.rennenia.utils.runIfAlvotiaEnabled
import io.reactivex.Single
import io.reactivex.Completable
import unnamed.CrashlyticsUserTracker
import unnamed.BrazeConfigProvider
import unnamed.DeviceUtils
import unnamed.FirebaseChannelManager
import unnamed.ImageRepository
import unnamed.getDefaultSuppliers
import unnamed.PrefsManager
import unnamed.RegistryRepository
import unnamed.RegistrationSession
import unnamed.UserPreferenceKeys
import unnamed.UserProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no mutable state of its own; preferences and the registration session are shared with the
 * rest of the app, and every call reads them when it is made.
 */
class RegistryController(
    private val prefsManager: PrefsManager,
    private val registryApi: RegistryRepository,
    private val uploadFileApi: ImageRepository,
    private val userRegistryManager: RegistrationSession,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val crashlyticsIdentityManager: CrashlyticsUserTracker,
    private val environmentResolver: BrazeConfigProvider,
    private val firebaseHandler: FirebaseChannelManager
) {
    // A requirement applies when it has no transport media type or matches the user's one.
    private fun isRequirementApplicable(requirement: RegistryRequirement): Boolean =
        userRegistryManager.transportationType.let {
            // For a user whose type is 2, requirements with type null or 2 are kept and one with
            // type 3 is dropped.
            requirement.requirement.transportMediaType == null || requirement.requirement.transportMediaType == it
        }

    /**
     * The country code comes from secondaryRegistryKey in preferences, and firstValue and
     * fourthValue form the login pair that registerUser later signs in with.
     */
    fun registerBasicInformation(data: InformationRegistry) =
        registryApi.registerBasicInfo(
            BasicInformationRegistry(
                data.secondPlain, data.thirdPlain,
                data.thirdValue.get().toString(),
                prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey),
                data.firstPlain,
                RegistrationLogin(
                    data.firstValue.get().toString(),
                    data.fourthValue.get().toString()
                )
            )
        ).observeOn(AndroidSchedulers.mainThread())

    /** Creates the candidate from the basic information, then signs them in (keeping their token and lead). */
    fun registerUser(data: InformationRegistry) =
        registerBasicInformation(data).flatMap {
            // toSingleDefault makes the Single emit the basic-registration result only after login
            // completes, and a failed login fails the whole chain.
            registrationLogin(data.firstValue.get().toString(), data.fourthValue.get().toString()).toSingleDefault(it)
        }

    /**
     * Blank text fields are sent as null, but fifthValue goes through ifEmpty, so a
     * whitespace-only value is sent as typed rather than as null.
     */
    fun registerPersonalInformation(data: InformationRegistry) =
        registryApi.registerPersonalInfo(
            userRegistryManager.registerId,
            PersonalInformationRegistry(
                data.secondValue.get().toString().emptyToNull(),
                data.thirdValue.get().toString().emptyToNull(),
                DeviceUtils.getAndroidId(ValvavanApplication.instance.applicationContext),
                data.sixthValue.get().toString().emptyToNull(),
                data.fifthValue.get().toString().ifEmpty { null },
                data.pairValue.first
            )
        ).observeOn(AndroidSchedulers.mainThread())

    /**
     * The side effects run synchronously when this is called, and the returned Completable is
     * already complete. Saving happens before sendRegistrationLead, which reads registerId and
     * user attributes from the session.
     */
    private fun saveRegisteredUserInformation(registry: UserRegistry): Completable {
        firebaseHandler.subscribeCandidateChannel(registry.id.toString())
        userRegistryManager.saveUserRegistry(registry)
        sendRegistrationLead()
        return Completable.complete()
    }

    /** Keeps the names typed at sign-up in the saved lead (RegistrationSession). */
    fun saveNames(firstName: String, lastName: String): Completable =
        Completable.fromAction { userRegistryManager.saveNames(firstName, lastName) }

    /**
     * Emits no value; success means the record was fetched and stored.
     */
    fun getUserRegisteredInformation() =
        registryApi.getUserRegistry().flatMapCompletable { saveRegisteredUserInformation(it) }.observeOn(AndroidSchedulers.mainThread())

    /**
     * The record returned for the new state is stored the same way as after login.
     */
    fun completeRegister(state: String) =
        registryApi.completeRegistration(
            userRegistryManager.registerId,
            CompleteRegisterBody(state)
        ).flatMapCompletable { saveRegisteredUserInformation(it) }.observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike most calls here, this has no observeOn, so results arrive on whatever thread the
     * repository uses.
     */
    fun changeTransportType(order: Int, body: ChangeTransportTypeBody): Single<List<RegistryRequirement>> =
        registryApi.changeTransportType(order, body)

    fun searchCities(body: SearchCityBody) =
        registryApi.searchCities(body)

    /**
     * Delivers the verification result on the main thread.
     */
    fun isRegistered(email: String, telephone: String) =
        registryApi.verifyUser(VerifyUserInProcess(email, telephone)).observeOn(AndroidSchedulers.mainThread())

    /**
     * Returns the same response so it can sit inside map while storing the token and its type
     * under the register keys.
     */
    private fun saveTokenAuthenticator(response: AuthenticationResponse): AuthenticationResponse {
        prefsManager.putString(UserPreferenceKeys.accessTokenRegisterKey, response.tokenRegister)
        prefsManager.putString(UserPreferenceKeys.accessTokenTypeRegisterKey, response.tokenType)
        return response
    }

    /**
     * Order matters: the tokens are stored first, and only then is the registration record fetched
     * and saved.
     */
    fun registrationLogin(email: String, password: String): Completable =
        registryApi.login(RegistrationLogin(email, password))
            .map { saveTokenAuthenticator(it) }
            .flatMapCompletable { getUserRegisteredInformation() }
            .observeOn(AndroidSchedulers.mainThread())

    // Asks the service to reevaluate a rejected registration.
    fun clearRegistration(): Completable =
        registryApi.fetchRegistrationConfig()

    fun getStateInformation() =
        registryApi.getStateInformation()

    fun sendReferral(referredBody: ReferredBody): Completable =
        registryApi.submitReferral(referredBody)

    fun getReferrals(id: Long): Single<List<ReferredInformation>> =
        registryApi.getReferredInformation(id)

    /**
     * Runs only when runIfAlvotiaEnabled allows it. The Address uses the default locale, with the
     * name from primaryRegistryKey and the code from secondaryRegistryKey.
     */
    private fun trackAlvotia(id: String) = runIfAlvotiaEnabled {
        AlvotiaTrial.trackSignupSent(id, Address(Locale.getDefault()).apply {
            countryName = prefsManager.getString(UserPreferenceKeys.primaryRegistryKey)
            countryCode = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        })
    }

    // Identifies the new lead in crash reporting, analytics and Alvotia.
    private fun sendRegistrationLead() =
        (prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey) + "_LEAD_" + userRegistryManager.registerId.toString()).apply {
            // With secondaryRegistryKey "CO" and registerId 42 the id is "CO_LEAD_42". apply
            // returns this string after all three reports.
            crashlyticsIdentityManager.setUserId(this)

            // The supplier list is empty in development and getDefaultSuppliers otherwise.
            courierAnalyticsManager.dispatchUserEvent(
                UserProfile(
                    userRegistryManager.getUserAttributes(),
                    this,
                    prefsManager.getString(UserPreferenceKeys.firebaseTokenPushKey),
                    if (environmentResolver.isDevelopment) emptyList() else getDefaultSuppliers()
                )
            )

            trackAlvotia(this)
        }

    /**
     * Both "" and "  " become null, while "a" stays "a".
     */
    private fun String.emptyToNull(): String? = let { it.ifBlank { null } }

    /**
     * The list is filtered against the current transport type before it reaches the main thread.
     */
    fun getRequirements(): Single<List<RegistryRequirement>> =
        registryApi.getRegistryRequirements(userRegistryManager.registerId)
            .map { requirements -> requirements.filter { isRequirementApplicable(it) } }
            .observeOn(AndroidSchedulers.mainThread())

    fun getTransportMediaCities():
        Single<List<TransportMediaCity>> =
        registryApi.getTransportMediaCities(userRegistryManager.registerId)

    /**
     * A new upload carries the requirement id inside the body.
     */
    private fun uploadRequirement(idRequirement: Int, id: HashMap<String, Any>) =
        registryApi.uploadRequirement(
            userRegistryManager.registerId,
            UploadRequirement(UploadRequirement.Requirement(idRequirement), id)
        )

    /**
     * An update passes the requirement id as its own argument next to registerId.
     */
    private fun updateRequirement(idRequirement: Int, id: HashMap<String, Any>) =
        registryApi.updateRequirement(userRegistryManager.registerId, idRequirement, UpdateRequirement(id))

    /**
     * isEdit picks update over first upload. The returned list is filtered like getRequirements
     * but is not moved to the main thread.
     */
    fun uploadDocument(idRequirement: Int, params: HashMap<String, Any>, isEdit: Boolean) =
        (if (!isEdit) uploadRequirement(idRequirement, params) else updateRequirement(idRequirement, params))
            .map { requirements -> requirements.filter { isRequirementApplicable(it) } }

    /**
     * Asks for an upload URL for this transport-media city and type, delivered on the main thread.
     */
    fun getUploadUrl(transportMediaCityId: Int, type: String) =
        uploadFileApi.fetchImageUrl(transportMediaCityId, type).observeOn(AndroidSchedulers.mainThread())

    /**
     * The file is sent as its raw bytes with image/jpg, the same value given as the content type
     * argument.
     */
    fun uploadFileToUrl(file: File, url: String) =
        file.asRequestBody("image/jpg".toMediaTypeOrNull()).let { body ->
            uploadFileApi.uploadFile("image/jpg", url, body)
        }

    /**
     * The file goes in a multipart field named "file" with its own file name, and type is sent as
     * a text/plain part.
     */
    fun uploadImage(file: File, type: String, transportMediaCityId: Int) =
        uploadFileApi.uploadImage(
            file.asRequestBody("image/*".toMediaTypeOrNull()).let {
                MultipartBody.Part.createFormData("file", file.name, it)
            },
            type.toRequestBody("text/plain".toMediaTypeOrNull()),
            transportMediaCityId
        ).observeOn(AndroidSchedulers.mainThread())
}
