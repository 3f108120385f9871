/*
 * Checks whether an account can be recovered from a user-typed identification and opens the
 * recovery URL that the API returns. Success and failure both report the same analytics event,
 * carrying an error payload only on failure. Blank input is rejected locally and goes through the
 * same failure path as a service error. Two extra tracking methods record the start and the view
 * of recovery, tagged with a stored preference.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.AccountRecoveryEvent
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.RecoverAccountApi
import unnamed.ResourceProvider
import unnamed.openLink

class RecoverAccountViewModel(
    private val prefsManager: PrefsManager,
    private val resourceProvider: ResourceProvider,
    private val recoverAccountApi: RecoverAccountApi,
    private val courierAnalyticsManager: CourierAnalyticsManager
) : AndroidViewModel() {

    /**
     * Each failure is first reported to analytics, then shown to the user.
     */
    private fun handleErrorCheck(e: Throwable) {
        trackError(e)
        showServiceError(e)
    }

    /**
     * A null throwable gives a null error payload. checkRecoverAccount passes null on success, so
     * the one event type covers both outcomes.
     */
    private fun trackError(e: Throwable?) {
        courierAnalyticsManager.trackEvent(
            AccountRecoveryEvent.SelectContinueAccountRecoveryData(
                e?.let {
                    courierAnalyticsManager.buildErrorEvent(
                        it
                    )
                }
            )
        )
    }

    fun checkRecoverAccount(identification: String) {
        // Blank input, such as "   ", never reaches the API. It becomes a Throwable holding the
        // empty_fields string and is tracked and shown like a service failure.
        if (identification.isNotBlank()) {
            applyLoadingToSingle(recoverAccountApi.checkAccount(identification))
                .subscribe(
                    {
                        // The success event is tracked before the recovery link is opened.
                        trackError(null)
                        openLink(it.urlRecover)
                    },
                    {
                        handleErrorCheck(it)
                    }
                ).also { disposables.add(it) }
        } else {
            handleErrorCheck(
                Throwable(
                    resourceProvider.getString(R.string.empty_fields)
                )
            )
        }
    }

    /**
     * Both tracking methods attach the stored secondaryRegistryKey value and differ only in event
     * type.
     */
    fun trackRecoverStart() {
        courierAnalyticsManager.trackEvent(
            AccountRecoveryEvent.SelectContinueAccountRecovery(
                prefsManager.getString(
                    UserPreferenceKeys.secondaryRegistryKey
                )
            )
        )
    }

    fun trackRecoverEnd() {
        courierAnalyticsManager.trackEvent(
            AccountRecoveryEvent.ViewAccountRecoveryScreen(
                prefsManager.getString(
                    UserPreferenceKeys.secondaryRegistryKey
                )
            )
        )
    }
}
