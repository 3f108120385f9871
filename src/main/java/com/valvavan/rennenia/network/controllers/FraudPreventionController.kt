/*
 * Gathers device identifiers into preferences, loads the key for AntiFraudCipher, and uploads
 * storekeeper photos. updateAdvertisementId reads or looks up the advertising id on an IO thread
 * and saves it. It then starts asynchronous Firebase lookups for the installation and app-instance
 * ids, whose results reach preferences later. The network calls subscribe on the IO scheduler, so
 * callers may subscribe from the main thread.
 */
package com.valvavan.rennenia.network.controllers

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import com.valvavan.rennenia.network.models.information.CourierPhotoInformation
import com.valvavan.rennenia.network.models.information.CourierPhotoResponse
import com.valvavan.rennenia.ui.ValvavanApplication
import io.reactivex.Observable
import unnamed.AntiFraudCipher
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.FraudPreventionService
import unnamed.PreferenceKey
import unnamed.PrefsManager
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.UserPreferenceKeys

class FraudPreventionController(
    gson: Gson,
    private val services: FraudPreventionService,
    private val encryptUtil: AntiFraudCipher,
    private val prefsManager: PrefsManager,
    private val context: Context
) {
    /**
     * A cached non-blank value wins; otherwise AdvertisingIdClient is queried, which blocks and
     * must run off the main thread, as updateAdvertisementId ensures with Schedulers.io().
     */
    private fun getAdvertisementId() =
        if (isKeyMissing(UserPreferenceKeys.advertisementIdKey)) {
            AdvertisingIdClient.getAdvertisingIdInfo(ValvavanApplication.instance
                .applicationContext).id
        } else {
            prefsManager.get(UserPreferenceKeys.advertisementIdKey, "")
        }

    fun updateAdvertisementId(): Observable<String> =
        Observable.fromCallable { getAdvertisementId() }
            .subscribeOn(Schedulers.io())
            .map {
                saveAdvertisementId(it)
            }

    /**
     * Null, empty and whitespace-only values all count as missing.
     */
    private fun isKeyMissing(key: PreferenceKey) = prefsManager.get(key, "").isNullOrBlank()

    private fun saveAdvertisementId(advertisementId: String): String {
        prefsManager.set(UserPreferenceKeys.advertisementIdKey, advertisementId)
        // Both Firebase lookups only register listeners, so this returns before their ids are
        // written; the installation id is fetched only while missing, the app-instance id on every
        // call.
        saveInstallationId()
        saveAppInstanceId()
        return advertisementId
    }

    private fun saveInstallationId() {
        if (isKeyMissing(UserPreferenceKeys.installationIdKey)) {
            FirebaseInstallations.getInstance().id.addOnCompleteListener {
                if(it.isSuccessful) {
                    prefsManager.set(UserPreferenceKeys.installationIdKey, it.result as String)
                }
            }
        }
    }

    private fun saveAppInstanceId() {
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener {
            if (it.isSuccessful) {
                prefsManager.set(UserPreferenceKeys.firebaseAnalyticsInstanceIdKey, it.result as String)
            }
        }
    }

    /**
     * The key value goes into the cipher inside map, then the element is dropped and completion is
     * delivered on the main thread.
     */
    fun updateEncryptKey(): Completable = services.getEncryptKey().subscribeOn(Schedulers.io())
            .map { encryptUtil.setKey(it.value) }.ignoreElement().observeOn(AndroidSchedulers.mainThread())

    fun uploadStorekeeperPhoto(
        id: Int,
        urlPhoto: String,
        version: String?
    ): Single<CourierPhotoResponse> = services.uploadStorekeeperPhoto(
        CourierPhotoInformation(
            id,
            urlPhoto,
            version
        )
    ).subscribeOn(Schedulers.io())
}
