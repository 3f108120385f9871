/*
 * Drives the screen for a disabled user. At construction it subscribes to the profile manager's
 * disabled-data stream and turns each disabled reason and its pending incidents into a
 * DataErrorActivation. It publishes that value through a LiveData. The same value is written to
 * and restored from a Bundle, feeds the reactive-training navigation, and is sent to analytics at
 * most once per view model instance.
 */
package com.valvavan.rennenia.viewModels.profile

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.models.SkillCourseModel
import com.valvavan.rennenia.network.models.profile.DisabledReason
import com.valvavan.rennenia.network.models.profile.Enrollment
import com.valvavan.rennenia.network.models.profile.PendingIncident
import com.valvavan.rennenia.ui.genericModel.DataErrorActivation
import com.valvavan.rennenia.ui.genericModel.PendingCourse
import com.valvavan.rennenia.ui.genericModel.PendingIncidentModel
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.NotifyNewOrderUseCase
import unnamed.nivelatCourierModel
import androidx.lifecycle.MutableLiveData

class DisableUserViewModel(
    private val profileManager: ProfileManager,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
) :
    AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager){

    /**
     * Holds the last built or restored activation. It stays null until the stream delivers a
     * disabled state with a reason or saved state is restored, so readers must handle null.
     */
    private val activation = MutableLiveData<DataErrorActivation>()
    /**
     * Lets only the first built activation reach analytics, even if the stream emits again later.
     */
    private var activationReported = false
    /**
     * Read once in subscribeProfile from the cached profile, so later profile changes do not
     * update it.
     */
    private var softScreen = false

    init {
        subscribeProfile()
    }

    private fun handleDisabledInfo(disableInfo: Triple<Boolean, DisabledReason?, List<PendingIncident>?>) {
        val disabled = disableInfo.first
        val reason = disableInfo.second
        val incidents = disableInfo.third
        // Any non-disabled state ends in showError, whatever the reason. A disabled state with no
        // reason falls through every branch and leaves activation as it was.
        if (!disabled && reason == null) {
            showError()
            return
        } else if (!disabled) {
            showError()
            return
        } else if (reason != null) {
            activation.setValue(buildActivation(reason, incidents))
        }
    }

    private fun reportActivation(data: DataErrorActivation) {
        courierAnalyticsManager.trackDataError(data)
    }

    private fun buildActivation(
        currentDisabledReason: DisabledReason,
        pendingIncidents: List<PendingIncident>?,
    ): DataErrorActivation {
        // A null incident list stays null in the result instead of becoming empty, and a null
        // punishment copy on an incident becomes an empty string.
        val incidentModels = pendingIncidents?.map { incident ->
            PendingIncidentModel(
                id = incident.id,
                pendingCourses = toPendingCourses(incident.enrollments),
                ruleId = incident.ruleId,
                punishmentCopy = incident.punishmentCopy ?: "",
                statusIncident = incident.statusIncident,
                reportTime = incident.reportTime
            )
        }

        // The message prefers the punishment copy and falls back to the rule description when the
        // copy is null or empty.
        val data = DataErrorActivation(
            currentDisabledReason.punishmentLevelId,
            currentDisabledReason.punishmentCopy?.takeIf { it.isNotEmpty() } ?: currentDisabledReason.ruleDescription,
            currentDisabledReason.startTime,
            currentDisabledReason.endTimeTz,
            incidentModels
        )
        // Reporting happens only while building, so an activation set by onRestoreState is never
        // reported.
        if (!activationReported) {
            reportActivation(data)
            activationReported = true
        }
        return data
    }

    private fun toPendingCourses(enrollment: List<Enrollment>?): List<PendingCourse> {
        val pendingCourses = mutableListOf<PendingCourse>()
        // Courses are numbered by their position among the valid enrollments only
        var courseNumber = 1
        // For example, enrollments [valid, null, invalid, valid] give two courses indexed "1" and
        // "2", and a null list gives an empty result.
        enrollment?.forEach { course ->
            if(course != null && course.isValidData){
                pendingCourses.add(
                    PendingCourse(
                        index = courseNumber.toString(),
                        isCompleted = course.isCompleted(),
                        courseName = course.courseName!!,
                        courseId = course.courseUri!!
                    )
                )
                courseNumber++
            }
        }

        return pendingCourses
    }

    private fun subscribeProfile(){
        val profile = profileManager.profile
        // A missing cached profile counts as not soft.
        softScreen = profile?.isSoftScreen ?: false
            disposables.add(
                profileManager.getDisabledDataStream()
                    .subscribe { disableInfo ->
                        handleDisabledInfo(disableInfo)
                    }
            )
    }

    override fun onRestoreState(bundle: Bundle) {
        // Uses the same key that createSavedState writes. An absent entry leaves activation
        // untouched.
        bundle.getParcelable<DataErrorActivation>("incident_information")?.let {
            activation.setValue(it)
        }
    }

    override fun createSavedState(): Bundle {
        val bundle = Bundle()
        // Only a non-null activation is written, so restoring this bundle later may change
        // nothing.
        activation.getValue()?.let {
            bundle.putParcelable("incident_information", it)
        }
        return bundle
    }

    fun getSoftScreen(): Boolean = softScreen

    /**
     * Navigation needs both a current activation and its first course, and a missing one of either
     * shows an error instead. The course id becomes the SkillCourseModel uri, and the source is
     * tagged REACTIVE_TRAINING.
     */
    fun startReactiveTraining() {
        activation.getValue()?.let { data ->
            data.firstCourse?.let { course ->
                startActivityState.setValue(
                    nivelatCourierModel(
                        course = SkillCourseModel(
                            uri = course.courseId,
                            name = course.courseName
                        ),
                        source = "REACTIVE_TRAINING"
                    )
                )
            } ?: showError()
        } ?: showError()
    }

    fun getActivation(): LiveData<DataErrorActivation> {
        return activation
    }

    /**
     * The fetched profile is discarded here. Only failures are surfaced, through showServiceError,
     * and applyLoadingToSingle wraps the request.
     */
    fun reloadView() {
        disposables.add(
            applyLoadingToSingle(profileManager.fetchProfile())
                .subscribe({ _ ->
                }, { throwable ->
                   showServiceError(throwable)
                })
        )
    }

}
