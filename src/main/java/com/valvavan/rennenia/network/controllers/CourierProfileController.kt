/*
 * Courier account controller built on ProfileController: most methods forward straight to
 * CourierProfileRepository and return its result unchanged, while a few overrides plug courier
 * endpoints into the base class's login, logout, password-recovery and profile flows.
 * buildRequestParams extends the base parameter map with device checks, and login2 post-processes
 * the base login result by saving the profile and persisting it as JSON with its creation date.
 * logoutDevice runs the base logout before the optional Alvotia cleanup.
 */
package com.valvavan.rennenia.network.controllers

import com.alvotia.Alvotia
import com.valvavan.rennenia.network.models.login.LoginBody
import com.valvavan.rennenia.network.models.orders.request.RecoverPasswordBody
import com.valvavan.rennenia.network.models.profile.BodyRegisterAction
import com.valvavan.rennenia.network.models.profile.CarouselBody
import com.valvavan.rennenia.network.models.profile.DocumentsRegisterBody
import com.valvavan.rennenia.network.models.profile.LoginSuccessResponse
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.network.models.profile.ValvavanIdDocument
import com.valvavan.rennenia.network.models.profile.ValvavanIdLiveness
import com.valvavan.rennenia.network.models.profile.StatusChangePhone
import com.valvavan.rennenia.network.models.profile.UpdatePhoneNumber
import com.valvavan.rennenia.network.models.profile.UpdateUserBody
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.utils.runIfAlvotiaEnabled
import unnamed.ValvavanAnalyticsManager
import unnamed.BrazeConfigProvider
import io.reactivex.Single
import unnamed.CrashlyticsUserTracker
import unnamed.DeviceInfo
import unnamed.DeviceUtils
import unnamed.FirebaseChannelManager
import unnamed.PrefsManager
import javax.inject.Provider
import unnamed.CourierProfileRepository
import unnamed.UserPreferenceKeys

class CourierProfileController(
    private val profileApi: CourierProfileRepository,
    private val packageResolver: DeviceInfo,
    courierAnalyticsManagerProvider: Provider<ValvavanAnalyticsManager>,
    prefsManager: PrefsManager,
    crashlyticsIdentityManager: CrashlyticsUserTracker,
    environmentResolver: BrazeConfigProvider,
    firebaseHandler: FirebaseChannelManager
) : ProfileController(courierAnalyticsManagerProvider, prefsManager, crashlyticsIdentityManager, environmentResolver, firebaseHandler) {

    fun acceptTerms() = profileApi.acceptTerms()

    fun requestDocumentsCheck() = profileApi.getProfileCompletion()

    /**
     * Sends a default-constructed BodyRegisterAction, so callers supply no fields.
     */
    fun registerAction() = profileApi.registerAction(BodyRegisterAction())

    fun uploadDocuments(body: DocumentsRegisterBody) = profileApi.registerDocuments(body)

    fun submitLiveness(result: ValvavanIdLiveness) =
        profileApi.uploadLiveness(result)

    fun uploadCarousel(carouselBody: CarouselBody) =
        profileApi.postCarousel(carouselBody)

    fun submitIdDocument(result: ValvavanIdDocument) =
        profileApi.uploadIdDocument(result)

    fun getBillingInformation() = profileApi.getBillingInformation()

    fun getDocumentInformation(requirementKeyType: String) =
        profileApi.getDocumentInformation(requirementKeyType)

    fun getMyProfileItems() = profileApi.getMyProfileItems()

    fun getPurchaseCardInformation() =
        profileApi.getPurchaseCardInformation()

    fun getStrictActivation() = profileApi.getStrictActivation()

    fun getInformationBag() = profileApi.getInformationBag()

    fun getInitialKit() = profileApi.getInformationInitialKit()


    // Adds device capabilities to the parameters built by the base controller
    override fun buildRequestParams(): Map<String, Any> {
        // Takes the context from the application singleton, since the controller receives none in
        // its constructor.
        val context = ValvavanApplication.instance.applicationContext
        // The base map is copied into a mutable one, so the base result is left unmodified; put
        // replaces any entry the base already had under these two keys, and toMap hands back a
        // read-only Map type. For example, a base map with three entries yields five unless one of
        // the keys collides.
        return super.buildRequestParams().toMutableMap().apply {
            put("IS_ANDROID_GO", packageResolver.isLowEndDevice(context))
            put("HAS_OVERLAY_PERMISSION", DeviceUtils.hasOverlayPermission(context))
        }.toMap()
    }

    override fun loginRequest(email: String, password: String) =
        profileApi.login(LoginBody(email, password))

    override fun logoutService2() = profileApi.getAccountDeletion()

    /**
     * toCompletable drops the response body, so callers only see success or error.
     */
    override fun recoverPassword(email: String) =
        profileApi.recoverPassword(RecoverPasswordBody(email)).toCompletable()

    override fun getProfileRequest(userId: Int) = profileApi.getProfile()

    /**
     * Each successful login result first goes through saveProfileInfo, then attachProfile, which
     * stores the profile under userKey along with its createdAt value; the same
     * LoginSuccessResponse instance is emitted.
     */
    override fun login2(email: String, password: String) =
        super.login2(email, password)
            .map {
                saveProfileInfo(it.profile)
                it.attachProfile(it.profile)
            }

    /**
     * apply returns the receiver, which lets the map in login2 emit the response after the
     * preference writes.
     */
    private fun LoginSuccessResponse.attachProfile(profileResponse: ProfileResponse) = apply {
        this.profile = profileResponse
        prefsManager.putJson(UserPreferenceKeys.userKey, this.profile)
        prefsManager.set(UserPreferenceKeys.userCreatedAtKey, profileResponse.createdAt)
    }

    fun getStatusChangePhone(): Single<StatusChangePhone> =
        profileApi.getPhoneStatus()

    fun updatePhoneNumber(updatePhoneNumberData: UpdatePhoneNumber) =
        profileApi.updatePhoneNumber(updatePhoneNumberData)

    fun updateUser(body: UpdateUserBody) = profileApi.updateUser(body)

    override fun logoutDevice() {
        // The base logout always runs; the Alvotia account id is cleared afterwards, and only
        // when runIfAlvotiaEnabled lets the block run.
        super.logoutDevice()
        runIfAlvotiaEnabled {
            Alvotia.clearAccountId()
        }
    }
}
