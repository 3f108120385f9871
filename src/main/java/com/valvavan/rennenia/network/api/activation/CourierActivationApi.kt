/*
 * Sends courier activation and deactivation requests and reads activation status through
 * ApiHttpClient, returning Rx Singles wrapped by withRequest. Activation is a two-step chain.
 * First the Alvotia installation id is fetched asynchronously. It is then combined with a device
 * name, built from a stored preference and the user id, into the activation body. Deactivation and
 * the status queries are single calls that touch neither preferences nor resources.
 */
package com.valvavan.rennenia.network.api.activation

import com.alvotia.Alvotia
import com.alvotia.Result
import com.valvavan.rennenia.network.models.profile.ActivateResponse
import com.valvavan.rennenia.network.models.profile.ActivateStatusBody
import com.valvavan.rennenia.network.models.profile.ActivateUserBody
import com.valvavan.rennenia.network.models.profile.ActivationProcessResponse
import com.valvavan.rennenia.network.models.profile.ActivationStatusResponse
import com.valvavan.rennenia.network.models.profile.DeviceInformation
import com.valvavan.storekeeper.R
import java.util.Locale
import unnamed.ActivationApi
import unnamed.ApiHttpClient
import unnamed.BaseRepository
import io.reactivex.Single
import io.reactivex.Scheduler
import unnamed.PrefsManager
import unnamed.ResourceProvider
import io.reactivex.SingleEmitter
import unnamed.UserPreferenceKeys

class CourierActivationApi(
    private val courierActivationServices: ApiHttpClient,
    private val prefsManager: PrefsManager,
    private val resourcesProvider: ResourceProvider
) : BaseRepository(), ActivationApi {


    /**
     * Posts to the "deactivate" action with only the user id, so no device information is
     * attached.
     */
    override fun deactivateUser(userId: Int, callback: Scheduler?): Single<ActivateResponse> {
        return courierActivationServices.postActivation(
            "deactivate",
            ActivateUserBody(userId)
        ).withRequest(callback)

    }

    // Fetches the Alvotia installation id first and sends it along with the activation request.
    override fun activateUser(userId: Int, callback: Scheduler?): Single<ActivateResponse> {
        // Wraps the callback-based Alvotia fetch in a Call2. The activation POST in flatMap runs
        // only after an installation id arrives.
        return Single.create { result: SingleEmitter<Result<String>> ->
            Alvotia.fetchInstallationId { registrationResult: Result<String> ->
                if (registrationResult.isSuccessful) {
                    // The whole Result is emitted, not just the id, and flatMap later reads its
                    // result field.
                    result.onSuccess(
                        registrationResult
                    )
                } else {
                    // A failed fetch ends the chain with the localized Alvotia error, so no
                    // activation request is sent.
                    result.onError(
                        Throwable(resourcesProvider.getString(R.string.alvotia_id_error))
                    )
                }
            }
        }.flatMap { r: Result<String> ->
            val data = DeviceInformation(
                prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
                    .uppercase(Locale.getDefault()) + "_" + userId, r.result
            )
            // The device name is the stored secondaryRegistryKey value upper-cased in the default
            // locale, then an underscore, then the user id: a stored "ab12" with userId 7 gives
            // "AB12_7". The optional scheduler is passed only to this POST's withRequest, not to
            // the installation id step.
            courierActivationServices.postActivation(
                "activate",
                ActivateUserBody(userId, data)
            ).withRequest(callback)
        }

    }

    fun getActivationStatus(
        body: ActivateStatusBody,
        callback: Scheduler? = null
    ): Single<ActivationStatusResponse> =
        courierActivationServices.getActivationStatus(body).withRequest(callback)


    /**
     * Takes no body, so the scheduler is the only input the caller controls.
     */
    fun getActivationProcess(
        callback: Scheduler? = null
    ): Single<ActivationProcessResponse> =
        courierActivationServices.getActivationProcess().withRequest(callback)

}
