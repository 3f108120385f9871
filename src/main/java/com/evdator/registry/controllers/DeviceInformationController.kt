/*
 * Sends the AppsFlyer id given at construction to the backend as a side step whose outcome never
 * changes the value passed through it.
 */
package com.evdator.registry.controllers

import com.evdator.registry.network.models.DevicesInformation
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.DevicesInfoRequest

class DeviceInformationController(
    private val devicesInformation: DevicesInfoRequest,
    private val appsFlyerId: String
) {
    /**
     * send apps flyer id
     */
    private fun sendDeviceInformation(): Completable =
        devicesInformation.buildRequest(
            DevicesInformation(
                appsflyerId = appsFlyerId
            )
        )


    /**
     * Any error from the request is replaced by a Single of information, so a failed send never
     * fails the caller's chain.
     */
    fun<T> registerInformationDevices(information: T): Single<T> {
        return sendDeviceInformation().toSingleDefault(information)
            .onErrorResumeNext { Single.just(information) }
    }
}
