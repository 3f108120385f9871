/*
 * Drives the skills screens: it loads the skills list as soon as it is created, loads one skill's
 * detail on request, and publishes list, detail, status and dialog events through LiveData. After
 * a course is finished, the same skill is reloaded without opening the detail screen again. If the
 * level holding that course is then fully completed, a grade-up dialog is posted. currentId,
 * pendingCourseUrl and gradeUpLevel carry this state between calls, and getDetails or
 * onRestoreState must set currentId before onCourseFinished or the skill analytics read it.
 */
package com.valvavan.rennenia.viewModels.skills

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.core.text.bold
import androidx.core.text.inSpans
import androidx.lifecycle.LiveData
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.models.DetailSkillModel
import com.valvavan.rennenia.network.models.skills.DetailSkill
import com.valvavan.rennenia.network.models.skills.SkillsAndRecommendedCoursesResponse
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.fragments.skills.SkillDetailFragment
import com.valvavan.storekeeper.R
import unnamed.AnalyticsViewModel
import unnamed.HtmlUtils
import unnamed.NotifyNewOrderUseCase
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.SkillsRepository
import unnamed.UserPreferenceKeys
import unnamed.booleanOrFalse
import unnamed.ErrorMessageResolver
import unnamed.logEvent
import androidx.lifecycle.MutableLiveData

internal class SkillsViewModel(
    private val skillsApi: SkillsRepository,
    private val profileManager: ProfileManager,
    private val prefsManager: PrefsManager,
    private val resourceProvider: ResourceProvider,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val courierAnalyticsManager: CourierAnalyticsManager
        get() = getAnalyticsManager() as CourierAnalyticsManager

    private val skillsData = MutableLiveData<SkillsAndRecommendedCoursesResponse?>()
    private val statusData = MutableLiveData<BaseStatus>()
    private val detailData = MutableLiveData<DetailSkillModel?>()
    private val dialogEvent = MutableLiveData<Unit?>()
    /**
     * -1 means no level is waiting for the grade-up dialog. isLevelComplete sets it and
     * showGradeUpDialog resets it.
     */
    private var gradeUpLevel = -1
    /**
     * Course whose completion is checked when the next detail load returns.
     */
    private var pendingCourseUrl: String? = null
    /**
     * Reading it before getDetails or onRestoreState has set it throws.
     */
    private lateinit var currentId: String

    init {
        getSkills()
    }

    //region public methods
    fun getPrefsManager() = prefsManager

    override fun onRestoreState(savedInstanceState: Bundle) {
        // Only keys present in the bundle are restored, and missing ones leave the current values
        // untouched.
        savedInstanceState.getParcelable<DetailSkillModel>("EXTRA_DETAIL")?.run { detailData.setValue(this) }
        savedInstanceState.getString("EXTRA_ID")?.run { currentId = this }
    }

    fun isSkillsEnabled() = prefsManager.getBoolean(UserPreferenceKeys.skillTutorialViewedKey)

    override fun createSavedState(): Bundle {
        val outState = Bundle()
        detailData.getValue()?.run { outState.putParcelable("EXTRA_DETAIL", this) }
        // The check keeps saving from throwing when no skill was ever opened.
        if (::currentId.isInitialized) outState.putString("EXTRA_ID", currentId)
        return outState
    }

    fun isGradeDialogShown() = prefsManager.getBoolean(UserPreferenceKeys.skillResumeTutorialViewedKey)

    /**
     * A failure reports status "ERROR_LIST_SKILLS" through handleListError.
     */
    fun getSkills() {
        disposables
                .add(applyLoadingToSingle(skillsApi.getSkills(id = profileManager.id,
                        transportationMediaType = profileManager.getTransportationMethod()))
                        .subscribe(::onSkillsLoaded){handleListError("ERROR_LIST_SKILLS", it)})
    }

    fun getDetailData(): LiveData<DetailSkillModel?> = detailData

    fun getStatusData(): LiveData<BaseStatus> = statusData

    fun getDialogEvent(): LiveData<Unit?> = dialogEvent

    fun getSkillsData(): LiveData<SkillsAndRecommendedCoursesResponse?> = skillsData

    fun acknowledgeGradeUp() {
        // After this, isGradeDialogShown returns true.
        prefsManager.putBoolean(UserPreferenceKeys.skillResumeTutorialViewedKey, true)
        dialogEvent.setValue(Unit)
    }

    fun onCourseFinished(courseUrl: String) {
        // Reloads the same skill without pushing the detail fragment again. The grade-up check
        // runs once the reloaded detail arrives.
        pendingCourseUrl = courseUrl
        // Passing false keeps the current detail screen and only refreshes detailData.
        getDetails(currentId, false)
    }
    //endregion


    private fun onSkillsLoaded(response: SkillsAndRecommendedCoursesResponse) {
        statusData.setValue(BaseStatus("complete"))
        trackEvent(true, "OPEN_SKILLS")
        skillsData.setValue(response)
    }

    // Remembers the level that contains the course and tells whether all its courses are completed
    private fun isLevelComplete(courseUrl: String): Boolean {
        // A matched level always holds the course, so all() below never runs on an empty list.
        // Example: for level 2 with courses A and B both completed and courseUrl B, gradeUpLevel
        // becomes 2 and the result is true.
        val level = detailData.getValue()?.levels?.firstOrNull { level ->
            level.courses.any { it.uri == courseUrl }
        }
        // When no level matches, gradeUpLevel keeps its previous value.
        level?.run { gradeUpLevel = this.level }
        return level?.courses?.all { it.isCompleted }.booleanOrFalse()
    }

    private fun showGradeUpDialog() {
        // The dialog is shown only when isLevelComplete has just recorded a level.
        if (gradeUpLevel != -1) {
            dialogFragmentsSource.setValue(NewConfirmationDialog()
                    .setFullScreen(true)
                    .setLayoutResId(R.layout.dialog_grade_skill_finish)
                    .setSubTitle(SpannableStringBuilder().apply {
                        bold { inSpans(AbsoluteSizeSpan(resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_h2))) { appendLine(resourceProvider.getString(R.string.skill_grade_up_congratulation)) } }
                        // The message text gets the level number and the skill label, or empty
                        // text if there is no label.
                        inSpans(AbsoluteSizeSpan(resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_h4))) { appendLine(HtmlUtils.toSpanned(resourceProvider.getStringWithArgs(R.string.skill_grade_up_info, gradeUpLevel.toString(), detailData.getValue()?.label.orEmpty()))) }
                    })
                    .setAcceptTextRes(R.string.copy_continue))
            // Resetting here keeps the same level from being announced twice.
            gradeUpLevel = -1
        }
    }

    private fun onDetailLoaded(detail: DetailSkill, showDetail: Boolean) {
        // The detail is applied first so the completion check reads the reloaded levels.
        applyDetail(detail, showDetail)
        // The URL is cleared before checking, so each finished course is checked at most once.
        pendingCourseUrl?.let { courseUrl ->
            pendingCourseUrl = null
            if (isLevelComplete(courseUrl)) showGradeUpDialog()
        }
        trackEvent(true, "SELECT_SKILL")
    }

    private fun applyDetail(detail: DetailSkill, showDetail: Boolean) {
        statusData.setValue(BaseStatus("complete"))
        detailData.setValue(DetailSkillModel(detail))
        if(showDetail) addFragmentRequestSource.setValue(AddFragmentModel(SkillDetailFragment::class.java))

    }

    private fun handleListError(status: String, throwable: Throwable) {
        trackEvent(false, "OPEN_SKILLS")
        showServiceError(throwable)
        statusData.setValue(BaseStatus(status, ErrorMessageResolver.getUserErrorMessage(throwable)))
    }

    //region analytics methods
    fun trackEvent(success: Boolean, event: String, error: String? = null) {
        // Event names not listed here are ignored. The two list events log only the SUCCESS flag.
        when (event) {
            "SELECT_SKILL" ->
                trackSkillEvent(success, event, error)
            "OPEN_SKILLS_DETAILS",
            "OPEN_SKILLS" ->
                courierAnalyticsManager.logEvent(event, mapOf("SUCCESS" to success.toString()))
        }
    }

    /**
     * ERROR_MESSAGE is added only when an error text is given. SKILL comes from currentId.
     */
    private fun trackSkillEvent(success: Boolean, event: String, error: String?) =
            hashMapOf("SUCCESS" to success.toString(), "SKILL" to currentId, "SOURCE" to "SKILLS")
                    .also { map -> error?.run { map["ERROR_MESSAGE"] = this } }.run { courierAnalyticsManager.logEvent(event, this) }

    private fun failDetails(it: Throwable) {
        // Clearing this keeps a later successful load from running a stale grade-up check.
        pendingCourseUrl = null
        showServiceError(it)
        trackEvent(false, "SELECT_SKILL", it.message)
    }
    //endregion

    fun getDetails(id: String, showDetail: Boolean = true) {
        // The id is stored before the request, so failure analytics also report this skill.
        currentId = id
        disposables
            .add(applyLoadingToSingle(skillsApi.getSkillDetail(profileManager.id, id, profileManager.getTransportationMethod()))
            .subscribe({onDetailLoaded(it, showDetail)}, ::failDetails))
    }
}
