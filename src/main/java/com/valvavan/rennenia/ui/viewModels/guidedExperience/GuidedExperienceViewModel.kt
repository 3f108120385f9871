/*
 * Drives the guided walkthrough screens by reading the guided-experience configuration once at
 * construction. From that configuration it derives which optional pages appear, how many steps
 * there are, and each page's percentage label and timer length. It also stores and clears the
 * walkthrough's boolean preferences and logs a view event per page. At the end it calls the
 * profile controller's registerAction before closing the view. Page indexes from the UI go through
 * adjustPageIndex so they match the pages actually shown.
 */
package com.valvavan.rennenia.ui.viewModels.guidedExperience

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.guidedExperience.FirebaseGuidedExperienceModel

import unnamed.AnalyticsViewModel
import unnamed.GuidedExperienceRepository
import unnamed.NotifyNewOrderUseCase
import unnamed.SettingsPreferenceKey
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import unnamed.booleanOrFalse
import unnamed.booleanOrTrue
import unnamed.getDefaultSuppliers

class GuidedExperienceViewModel(
    private val prefsManager: PrefsManager,
    private val guidedExperienceManager: GuidedExperienceRepository,
    private val courierProfileController: CourierProfileController,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    private val courierAnalyticsManager: CourierAnalyticsManager
) : AnalyticsViewModel(notifyNewOrderUseCase, courierAnalyticsManager) {
    /**
     * Loaded once when the view model is built, so every getter except isSlotShownLive reads this
     * same snapshot.
     */
    private var firebaseModel: FirebaseGuidedExperienceModel? = guidedExperienceManager.loadGuidedExperience()
    /**
     * With the auto-acceptance page hidden, later pages move back one place, e.g. UI index 2 maps
     * to 1.
     */
    fun adjustPageIndex(pageIndex: Int): Int = if (isAutoAcceptanceShown()) pageIndex else pageIndex - 1
    fun isAutoAcceptanceShown() = firebaseModel?.autoAcceptance?.show.booleanOrTrue()
    /**
     * Reloads the configuration on every call and goes through booleanOrFalse, while isSlotShown
     * reads the snapshot through booleanOrTrue.
     */
    fun isSlotShownLive() = guidedExperienceManager.loadGuidedExperience()?.slot?.show.booleanOrFalse()
    fun isSlotShown() = firebaseModel?.slot?.show.booleanOrTrue()
    /**
     * A missing model or percentage yields an empty string here and in the two getters below.
     */
    fun getFinishPercentage() = firebaseModel?.finish?.percentage ?: ""
    fun getWelcomePercentage() = firebaseModel?.welcome?.percentage ?: ""
    fun getHeatMapPercentage() = firebaseModel?.heatMap?.percentage ?: ""
    /**
     * Falls back to 15 seconds when the model or value is absent; getNotificationSeconds uses the
     * same fallback.
     */
    fun getHeatMapSeconds() = firebaseModel?.heatMap?.seconds ?: 15
    fun getNotificationSeconds() = firebaseModel?.notification?.seconds ?: 15
    /**
     * Starts from 4 and drops one for each hidden optional page: auto-acceptance hidden with slot
     * shown gives 3, and both hidden gives 2.
     */
    fun getStepCount(): Int {
        var stepCount = if (isAutoAcceptanceShown().not()) 3 else 4
        stepCount = if (isSlotShown().not()) stepCount - 1 else stepCount
        return stepCount
    }

    fun hasPreference(preferencesKey: SettingsPreferenceKey) = prefsManager.contains(preferencesKey)
    fun setPreference(preferencesKey: SettingsPreferenceKey, value: Boolean) = prefsManager.set(preferencesKey, value)
    /**
     * Removes only the heat map, notification and slot keys, leaving every other setting in place.
     */
    fun clearPreferences() {
        listOf(
            UserPreferenceKeys.heatmapGuidedExperienceKey,
            UserPreferenceKeys.notificationGuidedExperienceKey,
            UserPreferenceKeys.slotGuidedExperienceKey
        ).forEach {
            prefsManager.remove(it)
        }
    }

    fun registerFinishGMOFlow() {
        // closeView runs only after the action is registered; any error goes to showServiceError
        // instead.
        disposables.add(courierProfileController.registerAction()
                .applyLoadingToCompletable()
                .subscribe({ closeView() }, ::showServiceError)
        )
    }

    fun trackHeatMapView() {
        courierAnalyticsManager.registerEvent("VIEW_GEE_GMO_HEATMAP", getDefaultSuppliers())
    }

    fun trackNotificationView() {
        courierAnalyticsManager.registerEvent("VIEW_GEE_GMO_NOTIFICATION", getDefaultSuppliers())
    }

    fun trackFinishView() {
        courierAnalyticsManager.registerEvent("VIEW_GEE_GMO_FINISH", getDefaultSuppliers())
    }

    fun startGmo() {
        // Marks the experience as shown in the repository before logging the start event.
        guidedExperienceManager.setShown(true)
        courierAnalyticsManager.registerEvent("VIEW_GEE_GMO_START", getDefaultSuppliers())
    }

}
