/*
 * Declares the profile, onboarding, authentication and identity-verification endpoints as a
 * Retrofit interface with RxJava return types. Each call returns a Completable when only success
 * or failure matters, or a Single when one decoded response body is expected. Every path is
 * relative, so Retrofit resolves it against the base URL it was built with. Some paths go through
 * the api/cns-gateway-ms prefix and others start directly under api/. Some end with a trailing
 * slash and others do not, so each path must be kept exactly as written.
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.Completable
import io.reactivex.Single

interface ProfileMicroService {
    /**
     * Completable: the caller learns only whether the action was accepted, and no body is read.
     */
    @POST("api/cns-gateway-ms/storekeepers-ms/storekeeper/action/")
    fun submitAction(@Body bodyRegisterAction: BodyRegisterAction): Completable

    @GET("api/cns-gateway-ms/storekeepers-ms/storekeeper/courier/requirements")
    fun getCourierRequirements(): Single<List<ItemMyProfile>>

    /**
     * requirementType is substituted into the {requirementKeyType} segment, so it must be a single
     * path segment.
     */
    @GET("api/cns-gateway-ms/storekeepers-ms/storekeeper/documents/information/{requirementKeyType}")
    fun getDocumentInformation(
        @Path("requirementKeyType") requirementType: String,
    ): Single<DocumentInformation>

    @POST("api/cns-gateway-ms/storekeepers-ms/storekeeper/logged-in/documents/register/")
    fun submitDocuments(
        @Body documentBody: DocumentsRegisterBody,
    ): Single<RegisterDocumentInformation>

    @POST("api/cns-gateway-ms/storekeepers-ms/storekeeper-resource/")
    fun createStorekeeperResource(
        @Body body: CarouselBody,
    ): Completable

    @GET("api/cns-gateway-ms/storekeepers-ms/storekeeper/first-steps/")
    fun getRequiredSteps(): Single<List<RequiredStep>>

    /**
     * Returns the updated list of required steps, in the same shape getRequiredSteps produces, so
     * the caller can refresh its step state from this one response.
     */
    @POST("api/cns-gateway-ms/storekeepers-ms/storekeeper/first-steps/check-card/")
    fun checkCard(
        @Body body: StepRequestBody,
    ): Single<List<RequiredStep>>

    @GET("api/cns-gateway-ms/storekeepers-ms/storekeeper/change-data/shopping-card-management-screen")
    fun getShoppingCardManagementInfo(): Single<PurchaseCardInformation>

    @GET("api/cns-gateway-ms/storekeepers-ms/storekeeper/initial-kit-screen")
    fun getInitialKitInfo(): Single<InformationInitialKit>

    /**
     * POST with no request body; it only signals that the screen was displayed.
     */
    @POST("api/cns-gateway-ms/storekeepers-ms/how-get-more-orders/finish-screen-displayed/")
    fun finishHowToGetMoreOrdersScreen(): Completable

    /**
     * Uses PUT, unlike the other auth-helper calls, and goes through the cns-gateway-ms prefix.
     */
    @PUT("api/cns-gateway-ms/rt-auth-helper/recover/password/")
    fun recoverPassword(
        @Body recoverPasswordBody: RecoverPasswordBody,
    ): Single<RecoverPassword>

    /**
     * Single<Unit>: the caller waits for one success signal, and any response content is
     * discarded.
     */
    @POST("api/rt-auth-helper/validate-phone/courier/change-phone")
    fun changePhoneNumber(
        @Body body: UpdatePhoneNumber,
    ): Single<Unit>

    /**
     * Logout is a GET that returns no body.
     */
    @GET("api/storekeepers-ms/storekeeper/logout")
    fun logout(): Completable

    /**
     * The only endpoint that returns a LoginSuccessResponse; it takes the credentials in
     * LoginBody.
     */
    @POST("api/rt-auth-helper/login/storekeeper")
    fun login(
        @Body loginBody: LoginBody,
    ): Single<LoginSuccessResponse>

    /**
     * PUT sends the updated user data and returns the refreshed ProfileResponse, the same type
     * getProfile returns.
     */
    @PUT("api/storekeepers-ms/storekeeper/app-update")
    fun updateUser(
        @Body user: UpdateUserBody,
    ): Single<ProfileResponse>

    @GET("api/storekeepers-ms/storekeeper/courierapp/profile")
    fun getProfile(): Single<ProfileResponse>

    @GET("api/storekeepers-ms/storekeeper/change-data/phone-number/status-with-identity-config")
    fun getChangePhoneStatus(): Single<StatusChangePhone>

    @GET("api/storekeepers-ms/storekeeper/change-data/bag-management-screen")
    fun getBagManagementInfo(): Single<InformationBag>

    @GET("api/storekeepers-ms/liveness-process/strict-activation")
    fun getStrictActivation(): Single<StrictActivation>

    @GET("api/sk-restrictions/billing-information")
    fun getBillingInformation(): Single<BillingInformation>

    /**
     * The document and liveness submissions use separate paths and request bodies, and both report
     * only completion or failure.
     */
    @POST("api/sk-identity-verification/transaction/storekeeper")
    fun submitIdentityTransaction(
        @Body valvavanIdDocumentRequest: ValvavanIdDocument,
    ): Completable

    @POST("api/sk-identity-verification/liveness/transaction/storekeeper")
    fun submitLivenessTransaction(
        @Body valvavanIdLivenessRequest: ValvavanIdLiveness,
    ): Completable
}
