/*
 * Drives the courier's own profile screen. It exposes the profile name and picture, beta-flag
 * checks that decide which cards show, and navigation to the profit-account and purchase-card
 * activities, each preceded by an analytics event. Changing the phone number is a two-step flow.
 * First, validateChangePhoneNumber rejects the change while orders are active or the user is
 * activated. Then loadStatusChangePhone asks the profile controller whether a change is allowed,
 * and either starts the identity-verification activity or publishes the server's status text as an
 * error. A profile-view event is sent on construction.
 */
package com.valvavan.rennenia.ui.viewModels.profile

import androidx.lifecycle.LiveData
import com.valvavan.analytics.models.Supplier
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.enums.ChangePhoneNumberErrorType
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.profile.OptionStatus
import com.valvavan.rennenia.network.models.profile.StatusChangePhone
import com.valvavan.rennenia.ui.activities.user.profile.ProfitAccountActivity
import com.valvavan.rennenia.ui.activities.user.profile.PurchaseCardActivity
import unnamed.AnalyticsViewModel
import unnamed.UserPreferenceKeys
import unnamed.NotifyNewOrderUseCase
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.booleanOrFalse
import unnamed.newTelephoneNumberModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers

open class MyProfileViewModel(
    private val orderManager: OrderManager,
    resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    private val prefsManager: PrefsManager,
    private val courierProfileController: CourierProfileController,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, courierAnalyticsManager) {

    private val _errorMessage = MutableLiveData<String>()
    /**
     * Name and picture are read from the cached profile once at construction, and this class does
     * not refresh them later. Both hold null if no profile is cached.
     */
    private val profilePic = MutableLiveData(profileManager.profile?.profilePic)
    private val profileName = MutableLiveData(profileManager.profile?.name)
    private val _changePhoneError = MutableLiveData<String>()

    init {
        trackProfileView()
    }

    private fun handleChangePhoneStatus(status: StatusChangePhone) {
        // When the change is allowed but identifyVerification is null, nothing is emitted at all.
        if (status.canChangePhoneNumber) {
            status.identifyVerification?.let { identifyVerification ->
                startActivityState.setValue(newTelephoneNumberModel(identifyVerification, status.phoneConstraints))
            }
        } else {
            // The server-provided status text is published as the reason the change was refused.
            _changePhoneError.setValue(status.changePhoneStatus)
        }
    }

    fun isMexicanUser(): Boolean =
        prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey) == "MX"

    fun openProfitAccount() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.SelectBankAccountOption("MY_PROFILE"))
        startActivityState.setValue(StartActivityModel(ProfitAccountActivity::class.java))
    }

    fun openPurchaseCard() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.SelectCardOption("MY_PROFILE"))
        startActivityState.setValue(StartActivityModel(PurchaseCardActivity::class.java))
    }

    fun getChangePhoneError(): LiveData<String> = _changePhoneError

    fun getErrorMessage(): LiveData<String> = _errorMessage

    fun trackProfileView() =
        courierAnalyticsManager.registerEvent("VIEW_MY_PROFILE", listOf(Supplier.BRAZE))

    /**
     * Runs the request on the IO scheduler; success goes to handleChangePhoneStatus and failure to
     * the shared showError.
     */
    fun loadStatusChangePhone() {
        disposables.add(
            courierProfileController.getStatusChangePhone()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { status -> handleChangePhoneStatus(status) },
                    { showError(it) }
                )
        )
    }

    /**
     * Checks run in order, so a courier with active orders always gets the active-orders message
     * even if also activated. The result is true only when neither condition holds, and in that
     * case no message is emitted.
     */
    fun validateChangePhoneNumber(): Boolean = when {
        orderManager.hasActiveOrders() -> {
            _errorMessage.setValue(ChangePhoneNumberErrorType.ERROR_ACTIVE_ORDERS.value)
            false
        }
        profileManager.isUserActivated() -> {
            _errorMessage.setValue(ChangePhoneNumberErrorType.ERROR_USER_ACTIVE.value)
            false
        }
        else -> true
    }

    fun shouldShowBankAccounts(): Boolean = profileManager.isBetaEnabled("show_bank_accounts")

    fun getCourierProfileController() = courierProfileController

    fun getProfilePic(): MutableLiveData<String?> =
        profilePic

    fun getProfileName(): MutableLiveData<String?> =
        profileName

    fun getCurrentUserId(): String? {
        return profileManager.getPhone2()
    }

    /**
     * Inverted flag: status options stay on unless the "profile_status_options_off" beta is
     * enabled.
     */
    private fun isProfileStatusOptionsEnabled() =
        !profileManager.isBetaEnabled("profile_status_options_off")

    fun getOptionStatus(profileOption: String): OptionStatus? {
        // Returns null whenever the off flag is set, without consulting the manager.
        return if (isProfileStatusOptionsEnabled()) profileManager.getOptionStatus(profileOption)
        else null
    }

    fun getProfileManager(): ProfileManager{
        return profileManager
    }

    /**
     * Like the status options, basic training shows by default and is hidden only by the
     * "basic_training_off" beta.
     */
    fun shouldShowBasicTraining(): Boolean = !profileManager.isBetaEnabled("basic_training_off")

    fun shouldShowBikeStatus(): Boolean =
        profileManager.profile?.canShowBikeStatus.booleanOrFalse()

    fun shouldShowChangePhoneNumber(): Boolean =
        profileManager.isBetaEnabled("show_change_phone_number")

    fun shouldShowActivationCard(): Boolean =
        profileManager.isBetaEnabled("show_activation_card")

}
