package unnamed

import com.valvavan.rennenia.network.models.login.LoginBody
import com.valvavan.rennenia.network.models.orders.request.RecoverPasswordBody
import com.valvavan.rennenia.network.models.profile.BillingInformation
import com.valvavan.rennenia.network.models.profile.BodyRegisterAction
import com.valvavan.rennenia.network.models.profile.CarouselBody
import com.valvavan.rennenia.network.models.profile.DocumentInformation
import com.valvavan.rennenia.network.models.profile.DocumentsRegisterBody
import com.valvavan.rennenia.network.models.profile.InformationBag
import com.valvavan.rennenia.network.models.profile.InformationInitialKit
import com.valvavan.rennenia.network.models.profile.ItemMyProfile
import com.valvavan.rennenia.network.models.profile.LoginSuccessResponse
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.network.models.profile.PurchaseCardInformation
import com.valvavan.rennenia.network.models.profile.ValvavanIdDocument
import com.valvavan.rennenia.network.models.profile.ValvavanIdLiveness
import com.valvavan.rennenia.network.models.profile.RecoverPassword
import com.valvavan.rennenia.network.models.profile.RegisterDocumentInformation
import com.valvavan.rennenia.network.models.profile.RequiredStep
import com.valvavan.rennenia.network.models.profile.StatusChangePhone
import com.valvavan.rennenia.network.models.profile.StepRequestBody
import com.valvavan.rennenia.network.models.profile.StrictActivation
import com.valvavan.rennenia.network.models.profile.UpdatePhoneNumber
import com.valvavan.rennenia.network.models.profile.UpdateUserBody

/**
 * Profile and account requests. Each method passes one service request to callApi or
 * callCompletable from BaseRepository, with the optional callback mk forwarded unchanged, null
 * included.
 */
class ProfileRepository2(
    private val services: ProfileServices,
    private val microServices: ProfileMicroService,
    prefsManager: PrefsManager
) : BaseRepository() {

    /**
     * This is the only call that goes through services; every other method here uses
     * microServices.
     */
    fun acceptTerms(mk: ApiCallback? = null): Completable =
        callCompletable(services.putWorkingDevice(), mk)

    /**
     * Sends microServices.logout(). As a Completable, it reports only completion or failure and
     * carries no response body.
     */
    fun getAccountDeletion(mk: ApiCallback? = null): Completable =
        callCompletable(microServices.logout(), mk)

    fun getBillingInformation(mk: ApiCallback? = null): ApiCall<BillingInformation> =
        callApi(microServices.getBillingInformation(), mk)

    fun getDocumentInformation(
        requirementKeyType: String,
        mk: ApiCallback? = null
    ): ApiCall<DocumentInformation> =
        callApi(microServices.getDocumentInformation(requirementKeyType), mk)

    fun getInformationBag(mk: ApiCallback? = null): ApiCall<InformationBag> =
        callApi(microServices.getBagManagementInfo(), mk)

    fun getInformationInitialKit(mk: ApiCallback? = null): ApiCall<InformationInitialKit> =
        callApi(microServices.getInitialKitInfo(), mk)

    fun getMyProfileItems(mk: ApiCallback? = null): ApiCall<List<ItemMyProfile>> =
        callApi(microServices.getCourierRequirements(), mk)

    fun getPhoneStatus(mk: ApiCallback? = null): ApiCall<StatusChangePhone> =
        callApi(microServices.getChangePhoneStatus(), mk)

    fun getProfile(mk: ApiCallback? = null): ApiCall<ProfileResponse> =
        callApi(microServices.getProfile(), mk)

    /**
     * Sends finishHowToGetMoreOrdersScreen(). Callers get completion or failure, not a profile.
     */
    fun getProfileCompletion(mk: ApiCallback? = null): Completable =
        callCompletable(microServices.finishHowToGetMoreOrdersScreen(), mk)

    fun getPurchaseCardInformation(mk: ApiCallback? = null): ApiCall<PurchaseCardInformation> =
        callApi(microServices.getShoppingCardManagementInfo(), mk)

    fun getRequiredSteps(mk: ApiCallback? = null): ApiCall<List<RequiredStep>> =
        callApi(microServices.getRequiredSteps(), mk)

    fun getStrictActivation(mk: ApiCallback? = null): ApiCall<StrictActivation> =
        callApi(microServices.getStrictActivation(), mk)

    fun login(loginData: LoginBody, mk: ApiCallback? = null): ApiCall<LoginSuccessResponse> =
        callApi(microServices.login(loginData), mk)

    /**
     * The carousel body is sent through createStorekeeperResource(), and only completion is
     * reported back.
     */
    fun postCarousel(carouselBody: CarouselBody, mk: ApiCallback? = null): Completable =
        callCompletable(microServices.createStorekeeperResource(carouselBody), mk)

    /**
     * The step body goes to checkCard(). The reply is the list of required steps, the same type
     * getRequiredSteps returns.
     */
    fun postRequiredSteps(
        stepRequestBody: StepRequestBody,
        mk: ApiCallback? = null
    ): ApiCall<List<RequiredStep>> = callApi(microServices.checkCard(stepRequestBody), mk)

    fun recoverPassword(
        recoverPasswordBody: RecoverPasswordBody,
        mk: ApiCallback? = null
    ): ApiCall<RecoverPassword> = callApi(microServices.recoverPassword(recoverPasswordBody), mk)

    fun registerAction(bodyRegisterAction: BodyRegisterAction, mk: ApiCallback? = null): Completable =
        callCompletable(microServices.submitAction(bodyRegisterAction), mk)

    fun registerDocuments(
        body: DocumentsRegisterBody,
        mk: ApiCallback? = null
    ): ApiCall<RegisterDocumentInformation> =
        callApi(microServices.submitDocuments(body), mk)

    /**
     * The result type is Unit, so callers learn whether the change succeeded but get no data back.
     */
    fun updatePhoneNumber(body: UpdatePhoneNumber, mk: ApiCallback? = null): ApiCall<Unit> =
        callApi(microServices.changePhoneNumber(body), mk)

    fun updateUser(body: UpdateUserBody, mk: ApiCallback? = null): ApiCall<ProfileResponse> =
        callApi(microServices.updateUser(body), mk)

    fun uploadIdDocument(body: ValvavanIdDocument, mk: ApiCallback? = null): Completable =
        callCompletable(microServices.submitIdentityTransaction(body), mk)

    fun uploadLiveness(body: ValvavanIdLiveness, mk: ApiCallback? = null): Completable =
        callCompletable(microServices.submitLivenessTransaction(body), mk)

}
