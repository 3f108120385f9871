package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.models.SkillCourseModel

/**
 * A course played in the course web view: which course and from where it was opened, and the
 * course emitted again once the subclass has saved its completion (the screen then closes).
 */
abstract class BaseCourseViewModel(
    private val profileManager: ProfileManager,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val courseLiveData = MutableLiveData<SkillCourseModel>()
    private val sourceLiveData = MutableLiveData<String>()
    private var currentCourse: SkillCourseModel? = null

    fun getProfileManager(): ProfileManager = profileManager

    fun initCourse(course: SkillCourseModel, source: String) {
        currentCourse = course
        sourceLiveData.value = source
    }

    fun getCourseLiveData(): LiveData<SkillCourseModel> = courseLiveData

    fun getSourceLiveData(): LiveData<String> = sourceLiveData

    /**
     * Saves the finished course with its score; subclasses call completeCourse once it is saved.
     */
    abstract fun finishCourse(courseUrl: String, score: String)

    protected open fun completeCourse(courseUrl: String, score: String) {
        currentCourse?.let { courseLiveData.value = it }
    }

    /**
     * The learner the course page is opened for: the courier's id, name and email, with the
     * course uri. Null while no profile is loaded.
     */
    protected fun createTokenClaims(uri: String): LearnerTokenClaims? =
        profileManager.profile?.let {
            LearnerTokenClaims(it.id.toString(), "${it.firstName} ${it.lastName}", it.email, uri)
        }
}
