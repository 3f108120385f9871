/*
 * Backs the slot step of the guided walkthrough. It supplies the slot percentage, timer and
 * booking rule from the guided-experience configuration, and exposes the repository's
 * guided-experience flow as the slot items. On creation it logs a slot view event labelled by
 * whether booking is optional. Troubleshooting comes from a remote experiment, and the
 * widgets-home check comes from a profile beta flag.
 */
package com.valvavan.rennenia.ui.viewModels.guidedExperience

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager

import unnamed.AnalyticsViewModel
import unnamed.GeeGmoEvent
import unnamed.GuidedExperienceRepository
import unnamed.NotifyNewOrderUseCase
import unnamed.SettingsPreferenceKey
import unnamed.PrefsManager
import unnamed.SplitClientWrapper
import unnamed.TroubleshootingConfig
import unnamed.booleanOrTrue

//region -------------- Variables/Constructor --------------
class SlotGuidedExperienceViewModel(
    private val prefsManager: PrefsManager,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val guidedExperienceManager: GuidedExperienceRepository,
    private val profileManager: ProfileManager,
    private val split: SplitClientWrapper,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, courierAnalyticsManager) {

    /**
     * Read once at construction; when true, getStepCount and getMaxSteps both return 4, otherwise
     * 3.
     */
    private val isAutoAcceptanceShown = guidedExperienceManager.loadGuidedExperience()?.autoAcceptance?.show.booleanOrTrue()

    /**
     * Runs before slotItems and troubleshootingEnabled are initialized, since Kotlin runs
     * initializers in declaration order, so getTypeLabel must use only the constructor's
     * repository.
     */
    init {
        courierAnalyticsManager.trackEvent(GeeGmoEvent.ViewGeeGmoSlots(getTypeLabel()))
    }

    private fun getTypeLabel(): String = if(isBookingOptional()) "INFORMATIVE" else "TASK"

    private val slotItems = guidedExperienceManager.getGuidedExperienceFlow()

    /**
     * Queried on the first isTroubleshootingEnabled call and cached after that; a null config
     * yields false.
     */
    private val troubleshootingEnabled = lazy {
        split.getExperiment("troubleshooting_enabled",
            TroubleshootingConfig::class.java as Class<TroubleshootingConfig?>)?.isEnabled ?: false
    }

    //endregion

    //region -------------- Getters/Setters --------------
    fun hasPreference(preferencesKey: SettingsPreferenceKey) = prefsManager.contains(preferencesKey)

    fun getStepCount() = if (isAutoAcceptanceShown) 4 else 3

    fun getSlotItems() = slotItems

    /**
     * Each call reloads the configuration instead of using a snapshot; missing values fall back to
     * "" and 15 seconds.
     */
    fun getSlotPercentage() = guidedExperienceManager.loadGuidedExperience()?.slot?.percentage ?: ""

    fun getSlotSeconds() = guidedExperienceManager.loadGuidedExperience()?.slot?.seconds ?: 15

    fun getMaxSteps() = if (isAutoAcceptanceShown) 4 else 3

    fun isTroubleshootingEnabled() = troubleshootingEnabled.value

    /**
     * Negates mustBook after booleanOrTrue, so a false result sends the label "TASK" to the init
     * event.
     */
    fun isBookingOptional() = !guidedExperienceManager.loadGuidedExperience()?.slot?.mustBook.booleanOrTrue()

    fun isWidgetsHomeOnline() = (profileManager.isBetaEnabled("show_widgets_home_online"))

    fun setPreference(preferencesKey: SettingsPreferenceKey, value: Boolean) = prefsManager.set(preferencesKey, value)

    //endregion
}
