/*
 * Exposes courier profile, onboarding and account requests as RxJava Single or Completable
 * streams. Each method builds one request on a service interface and hands it, with the optional
 * Scheduler, to prepareCall or prepareCompletable from BaseRepository, then returns whatever that
 * produces. Only acceptTerms goes through services; every other method uses microServices.
 */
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
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

class CourierProfileRepository(
    private val services: ProfileServices,
    private val microServices: ProfileMicroService,
    prefsManager: PrefsManager
) : BaseRepository() {

    /**
     * Sends putWorkingDevice and forwards mk, null by default, unchanged to prepareCompletable,
     * which alone decides how the scheduler is applied.
     */
    fun acceptTerms(mk: Scheduler? = null): Completable =
        prepareCompletable(services.putWorkingDevice(), mk)

    /**
     * Calls microServices.logout and exposes only completion or error, with no response body.
     */
    fun getAccountDeletion(mk: Scheduler? = null): Completable =
        prepareCompletable(microServices.logout(), mk)

    fun getBillingInformation(mk: Scheduler? = null): Single<BillingInformation> =
        prepareCall(microServices.getBillingInformation(), mk)

    /**
     * requirementKeyType goes straight into the service request, so the values it accepts are set
     * by that endpoint.
     */
    fun getDocumentInformation(
        requirementKeyType: String,
        mk: Scheduler? = null
    ): Single<DocumentInformation> =
        prepareCall(microServices.getDocumentInformation(requirementKeyType), mk)

    fun getInformationBag(mk: Scheduler? = null): Single<InformationBag> =
        prepareCall(microServices.getBagManagementInfo(), mk)

    fun getInformationInitialKit(mk: Scheduler? = null): Single<InformationInitialKit> =
        prepareCall(microServices.getInitialKitInfo(), mk)

    /**
     * The profile items come from the getCourierRequirements endpoint, emitted as the list it
     * returns.
     */
    fun getMyProfileItems(mk: Scheduler? = null): Single<List<ItemMyProfile>> =
        prepareCall(microServices.getCourierRequirements(), mk)

    fun getPhoneStatus(mk: Scheduler? = null): Single<StatusChangePhone> =
        prepareCall(microServices.getChangePhoneStatus(), mk)

    fun getProfile(mk: Scheduler? = null): Single<ProfileResponse> =
        prepareCall(microServices.getProfile(), mk)

    /**
     * Reports that the how-to-get-more-orders screen is finished by calling
     * finishHowToGetMoreOrdersScreen. It returns no data, only completion or error.
     */
    fun getProfileCompletion(mk: Scheduler? = null): Completable =
        prepareCompletable(microServices.finishHowToGetMoreOrdersScreen(), mk)

    fun getPurchaseCardInformation(mk: Scheduler? = null): Single<PurchaseCardInformation> =
        prepareCall(microServices.getShoppingCardManagementInfo(), mk)

    fun getRequiredSteps(mk: Scheduler? = null): Single<List<RequiredStep>> =
        prepareCall(microServices.getRequiredSteps(), mk)

    fun getStrictActivation(mk: Scheduler? = null): Single<StrictActivation> =
        prepareCall(microServices.getStrictActivation(), mk)

    /**
     * Posts loginData to microServices.login; the Single emits the LoginSuccessResponse or an
     * error.
     */
    fun login(loginData: LoginBody, mk: Scheduler? = null): Single<LoginSuccessResponse> =
        prepareCall(microServices.login(loginData), mk)

    /**
     * Sends carouselBody through createStorekeeperResource and waits only for completion.
     */
    fun postCarousel(carouselBody: CarouselBody, mk: Scheduler? = null): Completable =
        prepareCompletable(microServices.createStorekeeperResource(carouselBody), mk)

    /**
     * Posts stepRequestBody through checkCard and emits a list of RequiredStep, the same type that
     * getRequiredSteps reads.
     */
    fun postRequiredSteps(
        stepRequestBody: StepRequestBody,
        mk: Scheduler? = null
    ): Single<List<RequiredStep>> = prepareCall(microServices.checkCard(stepRequestBody), mk)

    fun recoverPassword(
        recoverPasswordBody: RecoverPasswordBody,
        mk: Scheduler? = null
    ): Single<RecoverPassword> = prepareCall(microServices.recoverPassword(recoverPasswordBody), mk)

    /**
     * Submits bodyRegisterAction through submitAction; completion carries no response data.
     */
    fun registerAction(bodyRegisterAction: BodyRegisterAction, mk: Scheduler? = null): Completable =
        prepareCompletable(microServices.submitAction(bodyRegisterAction), mk)

    fun registerDocuments(
        body: DocumentsRegisterBody,
        mk: Scheduler? = null
    ): Single<RegisterDocumentInformation> =
        prepareCall(microServices.submitDocuments(body), mk)

    /**
     * Emits Unit on success, so callers learn only whether changePhoneNumber succeeded;
     * getPhoneStatus is the separate read of phone-change status.
     */
    fun updatePhoneNumber(body: UpdatePhoneNumber, mk: Scheduler? = null): Single<Unit> =
        prepareCall(microServices.changePhoneNumber(body), mk)

    /**
     * Sends body through updateUser and emits a ProfileResponse, the same type that getProfile
     * returns.
     */
    fun updateUser(body: UpdateUserBody, mk: Scheduler? = null): Single<ProfileResponse> =
        prepareCall(microServices.updateUser(body), mk)

    /**
     * Submits the identity document transaction; uploadLiveness sends the liveness transaction the
     * same way, and neither returns data.
     */
    fun uploadIdDocument(body: ValvavanIdDocument, mk: Scheduler? = null): Completable =
        prepareCompletable(microServices.submitIdentityTransaction(body), mk)

    fun uploadLiveness(body: ValvavanIdLiveness, mk: Scheduler? = null): Completable =
        prepareCompletable(microServices.submitLivenessTransaction(body), mk)

}
