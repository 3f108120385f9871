/*
 * Loads the training courses when the view model is created, keeps only entries whose course
 * metadata exists and has a non-zero id, and exposes the list and an error flag as LiveData.
 * Finishing a course posts a course record for that course's uri. Once that request completes, the
 * course's status is set to completed and the list is published again. Both requests go through
 * the shared loading wrappers and are held in disposables.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.CourseBody
import com.valvavan.rennenia.network.models.training.BasicTrainingResponse
import unnamed.AnalyticsViewModel
import unnamed.BasicTrainingCourseView
import unnamed.NotifyNewOrderUseCase
import androidx.lifecycle.MutableLiveData

class BasicTrainingViewModel(
    private val profileManager: ProfileManager,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase,
    courierAnalyticsManager: CourierAnalyticsManager
) : AnalyticsViewModel(notifyNewOrdersUseCase, courierAnalyticsManager) {

    private val courses = MutableLiveData<List<BasicTrainingCourseView>>()

    // Set to true when loading the courses failed
    private val courseLoading = MutableLiveData(false)

    /**
     * The fetch starts at construction, so the first list arrives without any call from the view.
     */
    init {
        getCourses()
    }

    fun getCourseList(): LiveData<List<BasicTrainingCourseView>> = courses
    fun getCourseLoading(): LiveData<Boolean> = courseLoading

    fun finishCourse(id: Int) {
        // An id with no matching course, or a list that has not loaded yet, sends no request.
        courses.getValue()?.find { id == it.courseId }?.let {
            // Every course is reported with score 100 and the same provider and motive.
            disposables.add(profileManager.createCourseRequest(CourseBody(courseUri = it.uri,
                score = 100,
                courseProvider = KEY_COURSE_TOOL,
                motive = KEY_COURSE_NAME))
                .applyLoadingToCompletable()
                .subscribe({ markCourseCompleted(id) }, this::showServiceError))
        }
    }

    private fun markCourseCompleted(id: Int) {
        // Statuses are changed on the existing view objects, and the same list is set again so
        // that observers are notified.
        val updatedCourses = courses.getValue()
        updatedCourses?.forEach {
            if (id == it.courseId) {
                it.status = STATUS_COMPLETED
            }
        }
        courses.setValue(updatedCourses)

    }

    fun getCourses() {
        // Clears the failure flag before retrying, so a retry after an error starts from a
        // non-failed state.
        courseLoading.setValue(false)
        disposables.add(profileManager.getTrainingInfo()
            .applyLoadingToSingle()
            .subscribe(this::handleResponseCourses, this::handleServiceError))
    }

    private fun handleServiceError(throwable: Throwable) {
        courseLoading.setValue(true)
        showServiceError(throwable)
    }

    private fun handleResponseCourses(trainingResponse: BasicTrainingResponse) {
        val basicCourses = mutableListOf<BasicTrainingCourseView>()
        trainingResponse.items.forEach {
            // Items without metadata, or whose metadata id is 0, are dropped; for example, items
            // with ids 4 and 0 plus one item with no metadata give a one-element list.
            it.course.courseMetadata?.let { basicCourse ->
                if (basicCourse.id != 0) {
                    basicCourses.add(BasicTrainingCourseView(basicCourse, it.status, it.course.uri))
                }
            }
        }
        courses.setValue(basicCourses)
    }

    companion object {
        private const val KEY_COURSE_TOOL = "youtube"
        private const val KEY_COURSE_NAME = "basic"
        private const val STATUS_COMPLETED = "completed"
    }
}
