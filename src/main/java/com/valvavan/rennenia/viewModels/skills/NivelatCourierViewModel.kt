/*
 * Builds a course model from a stored registry key and the profile's secondary level, and reports
 * finished courses to the backend before handing completion to the base class. Course-start events
 * go to the courier analytics manager. Storekeeper links come from the base class's token claims,
 * which are then given a fixed role and a country taken from the profile. The profile manager,
 * preferences and analytics manager are shared with the base class through its getters.
 */
package com.valvavan.rennenia.viewModels.skills

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.models.SkillCourseModel
import com.valvavan.rennenia.network.models.CourseBody
import unnamed.BaseCourseViewModel
import unnamed.LearnerTokenClaims
import unnamed.NotifyNewOrderUseCase
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.UserPreferenceKeys

internal class NivelatCourierViewModel(
    profileManager: ProfileManager,
    private val prefsManager: PrefsManager,
    resourceProvider: ResourceProvider,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : BaseCourseViewModel(profileManager, analyticsManager, notifyNewOrderUseCase) {

    /**
     * Re-reads the base class's analytics manager on each access and casts it to the courier type
     * this class passes in.
     */
    private val courierAnalyticsManager: CourierAnalyticsManager
        get() = getAnalyticsManager() as CourierAnalyticsManager

    //region public methods
    fun buildCourseModel(): SkillCourseModel{
        val registryKey = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        val levelId = getProfileManager().getSecondaryLevel()
        // For level 3 and key "abc" this gives "NIV.3.abc", used as both arguments of the model.
        val registryName = "NIV.$levelId.$registryKey"
        return SkillCourseModel(registryName, registryName)
    }

    fun trackCourseEvent(name: String, url: String, source: String, success: Boolean){
        courierAnalyticsManager.trackCourseStart(name, url, source, success)
    }

    /**
     * Integer.parseInt throws on a non-numeric score before any request is built.
     * super.completeCourse runs only after the request completes, and a failure goes to
     * showServiceError instead.
     */
    override fun finishCourse(courseUrl: String, score: String) {
        disposables
            .add(applyLoadingToCompletable(getProfileManager().createCourseRequest(CourseBody(courseUrl, Integer.parseInt(score))))
                .subscribe({ super.completeCourse(courseUrl, score) }, ::showServiceError))
    }

    fun createStorekeeperLink(uri: String): LearnerTokenClaims?{
        // Returns null when the base class yields no claims, so nothing is set in that case.
        return createTokenClaims(uri)?.apply {
            setRole("storekeepers")
            // Falls back to "co" when there is no profile or it has no country.
            setCountry(getProfileManager().profile?.country ?: "co")
        }
    }
    //endregion
}
