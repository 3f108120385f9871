/*
 * Wraps registration and onboarding endpoints from two service objects into RxJava Single and
 * Completable results. Each method passes one service call, unchanged, to prepareCall or
 * prepareCompletable from BaseRepository, together with the optional Scheduler named callback,
 * which defaults to null. Verifying, login, basic sign-up, face image filtering and identification
 * types go through services, and the rest go through authServices. The class itself holds only the
 * two services, so its methods need no call order.
 */
package unnamed

import com.valvavan.rennenia.network.models.FaceFilteredResponse
import com.valvavan.rennenia.network.models.referrals.ReferredBody
import com.valvavan.rennenia.network.models.referrals.ReferredInformation
import com.valvavan.rennenia.network.models.registry.AuthenticationResponse
import com.valvavan.rennenia.network.models.registry.BasicInformationRegistry
import com.valvavan.rennenia.network.models.registry.ChangeTransportTypeBody
import com.valvavan.rennenia.network.models.registry.CityResponse
import com.valvavan.rennenia.network.models.registry.CompleteRegisterBody
import com.valvavan.rennenia.network.models.registry.DocumentTypes
import com.valvavan.rennenia.network.models.registry.PersonalInformationRegistry
import com.valvavan.rennenia.network.models.registry.RegistrationLogin
import com.valvavan.rennenia.network.models.registry.RegistryRequirement
import com.valvavan.rennenia.network.models.registry.SearchCityBody
import com.valvavan.rennenia.network.models.registry.StateInformationResponse
import com.valvavan.rennenia.network.models.registry.TransportMediaCity
import com.valvavan.rennenia.network.models.registry.UpdateRequirement
import com.valvavan.rennenia.network.models.registry.UploadRequirement
import com.valvavan.rennenia.network.models.registry.UserRegistry
import com.valvavan.rennenia.network.models.registry.VerifyUserInProcess

import okhttp3.MultipartBody

import retrofit2.http.Body
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

class RegistryRepository(
    private val services: RegistrationService,
    private val authServices: RegistryApi
) : BaseRepository() {

    fun verifyUser(@Body verifyUser: VerifyUserInProcess, callback: Scheduler? = null): Completable {
        return prepareCompletable(
            services.validateStorekeeperRequest(verifyUser),
            callback
        )
    }

    /**
     * Sends the login credentials through services and emits the AuthenticationResponse.
     */
    fun login(@Body loginInfo: RegistrationLogin, callback: Scheduler? = null): Single<AuthenticationResponse> {
        return prepareCall(
            services.login(loginInfo),
            callback
        )
    }

    /**
     * Creates the registration from basic information with createStorekeeperRequest and emits a
     * UserRegistry.
     */
    fun registerBasicInfo(basicInfo: BasicInformationRegistry, callback: Scheduler? = null): Single<UserRegistry> {
        return prepareCall(
            services.createStorekeeperRequest(basicInfo),
            callback
        )
    }

    /**
     * Updates personal information for registration id through authServices rather than services.
     */
    fun registerPersonalInfo(id: Int, registerBody: PersonalInformationRegistry, callback: Scheduler? = null): Single<UserRegistry> {
        return prepareCall(
            authServices.updatePersonalInformation(id, registerBody),
            callback
        )
    }

    /**
     * Sends a referral, and only completion or error is passed on.
     */
    fun submitReferral(referredBody: ReferredBody, callback: Scheduler? = null): Completable {
        return prepareCompletable(
            authServices.submitReferral(referredBody),
            callback
        )
    }

    /**
     * Calls reevaluateRejection on authServices and yields only completion or error.
     */
    fun fetchRegistrationConfig(callback: Scheduler? = null): Completable {
        return prepareCompletable(
            authServices.reevaluateRejection(),
            callback
        )
    }

    /**
     * Updates a requirement of registration id at the given step and emits the returned
     * requirement list.
     */
    fun updateRequirement(id: Int, step: Int, requirement: UpdateRequirement, callback: Scheduler? = null): Single<List<RegistryRequirement>> {
        return prepareCall(
            authServices.updateRequirement(id, step, requirement),
            callback
        )
    }

    /**
     * Creates requirements for id through createRequirements and emits the returned requirement
     * list.
     */
    fun uploadRequirement(id: Int, requirement: UploadRequirement, callback: Scheduler? = null): Single<List<RegistryRequirement>> {
        return prepareCall(
            authServices.createRequirements(id, requirement),
            callback
        )
    }

    /**
     * Changes the transport type for id and emits a RegistryRequirement list.
     */
    fun changeTransportType(id: Int, body: ChangeTransportTypeBody, callback: Scheduler? = null): Single<List<RegistryRequirement>> {
        return prepareCall(
            authServices.changeTransportType(id, body),
            callback
        )
    }

    /**
     * Calls completeRegister for id and emits a UserRegistry.
     */
    fun completeRegistration(id: Int, body: CompleteRegisterBody, callback: Scheduler? = null): Single<UserRegistry> {
        return prepareCall(
            authServices.completeRegister(id, body),
            callback
        )
    }

    /**
     * Uploads one multipart part to filterImage on services and emits the FaceFilteredResponse.
     */
    fun uploadFaceImage(file: MultipartBody.Part, callback: Scheduler? = null): Single<FaceFilteredResponse> {
        return prepareCall(
            services.filterImage(file),
            callback
        )
    }

    /**
     * Posts the search body to searchCities and emits a CityResponse list.
     */
    fun searchCities(body: SearchCityBody, callback: Scheduler? = null): Single<List<CityResponse>> {
        return prepareCall(
            authServices.searchCities(body),
            callback
        )
    }

    /**
     * Reads identification types from services as DocumentTypes.
     */
    fun getDocumentTypes(callback: Scheduler? = null): Single<DocumentTypes> {
        return prepareCall(
            services.getIdentificationTypes(),
            callback
        )
    }

    /**
     * Takes a Long id, unlike the Int ids elsewhere, and emits the ReferredInformation list from
     * getWhoReferred.
     */
    fun getReferredInformation(id: Long, callback: Scheduler? = null): Single<List<ReferredInformation>> {
        return prepareCall(
            authServices.getWhoReferred(id),
            callback
        )
    }

    /**
     * Fetches state information and needs no arguments.
     */
    fun getStateInformation(callback: Scheduler? = null): Single<StateInformationResponse> {
        return prepareCall(
            authServices.getStateInformation(),
            callback
        )
    }

    /**
     * Reads the requirement list for id from getDynamicRequirements.
     */
    fun getRegistryRequirements(id: Int, callback: Scheduler? = null): Single<List<RegistryRequirement>> {
        return prepareCall(
            authServices.getDynamicRequirements(id),
            callback
        )
    }

    /**
     * Reads the TransportMediaCity list for id.
     */
    fun getTransportMediaCities(id: Int, callback: Scheduler? = null): Single<List<TransportMediaCity>> {
        return prepareCall(
            authServices.getTransportMediaCities(id),
            callback
        )
    }

    /**
     * Fetches the registration from getRegistration, with no id given.
     */
    fun getUserRegistry(callback: Scheduler? = null): Single<UserRegistry> {
        return prepareCall(
            authServices.getRegistration(),
            callback
        )
    }
}
