package com.valvavan.rennenia.ui.viewModels.onBoarding

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.CourseBody
import com.valvavan.rennenia.network.models.training.BasicTrainingResponse
import unnamed.AnalyticsViewModel
import unnamed.BasicTrainingCourseView
import unnamed.NotifyNewOrderUseCase
import unnamed.ri6

class BasicTrainingViewModel(
    private val profileManager: ProfileManager,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase,
    courierAnalyticsManager: CourierAnalyticsManager
) : AnalyticsViewModel(notifyNewOrdersUseCase, courierAnalyticsManager) {

    private val courses = ri6<List<BasicTrainingCourseView>>()

    // Set to true when loading the courses failed
    private val courseLoading = ri6(false)

    init {
        // Courses load once on creation; getCourses stays public so the screen can retry.
        getCourses()
    }

    fun getCourseList(): LiveData<List<BasicTrainingCourseView>> = courses
    fun getCourseLoading(): LiveData<Boolean> = courseLoading

    fun finishCourse(id: Int) {
        // An id not in the current list, or no list yet, sends no request.
        courses.f()?.find { id == it.courseId }?.let {
            // Every course is reported with duration 100 and the same tool and name.
            disposables.b(profileManager.createCourseRequest(CourseBody(url = it.uri,
                duration = 100,
                courseTool = KEY_COURSE_TOOL,
                courseName = KEY_COURSE_NAME))
                .applyLoadingToCompletable()
                .q({ markCourseCompleted(id) }, this::showServiceError))
        }
    }

    private fun markCourseCompleted(id: Int) {
        // Status changes on the existing course objects; no new list is built before handing it
        // back.
        val updatedCourses = courses.f()
        updatedCourses?.forEach {
            if (id == it.courseId) {
                it.status = STATUS_COMPLETED
            }
        }
        courses.m(updatedCourses)

    }

    fun getCourses() {
        // Clears the failure flag before each request, so a retry does not keep showing the
        // previous failure.
        courseLoading.m(false)
        disposables.b(profileManager.getTrainingInfo()
            .applyLoadingToSingle()
            .I(this::handleResponseCourses, this::handleServiceError))
    }

    private fun handleServiceError(throwable: Throwable) {
        courseLoading.m(true)
        showServiceError(throwable)
    }

    private fun handleResponseCourses(trainingResponse: BasicTrainingResponse) {
        val basicCourses = mutableListOf<BasicTrainingCourseView>()
        trainingResponse.items.forEach {
            // Items without metadata or with id 0 are dropped; if all are dropped the list is
            // empty.
            it.course.courseMetadata?.let { basicCourse ->
                if (basicCourse.id != 0) {
                    basicCourses.add(BasicTrainingCourseView(basicCourse, it.status, it.course.uri))
                }
            }
        }
        courses.m(basicCourses)
    }

    companion object {
        private const val KEY_COURSE_TOOL = "youtube"
        private const val KEY_COURSE_NAME = "basic"
        private const val STATUS_COMPLETED = "completed"
    }
}
