/*
 * Fetches the activation process and publishes it as screen data, showing loading during the
 * request and reporting failures as errors.
 */
package com.valvavan.rennenia.usecases.activation

import com.valvavan.rennenia.network.api.activation.CourierActivationApi
import io.reactivex.android.schedulers.AndroidSchedulers

class ActivationPushNotificationsUseCase(private val courierActivationApi: CourierActivationApi) : ProviderUtils() {

    operator fun invoke() {
        courierActivationApi.getActivationProcess()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({ notifyScreenData(it) }, { showServiceError(it) })
            .also { disposables.add(it) }
    }
}
