/*
 * Shows the swipe tutorial from the startup tutorials in the cached courier profile, built once in
 * init. Finishing calls registerAction and then fetches the profile again. Only after both succeed
 * does it track completion, open the home map and empty the list. A failure in either step tracks
 * the same event with an error attached and shows the error.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.profile.StartupTutorial
import com.valvavan.rennenia.ui.modelViews.SwipeTutorialModelView
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.StateLiveData
import unnamed.homeMapModel

class SwipeTutorialViewModel(
    private val profile: CourierProfileViewModel,
    private val courierProfileController: CourierProfileController,
    private val analyticsManager: CourierAnalyticsManager,
    private val profileManager: ProfileManager,
) : AndroidViewModel() {

    private val tutorialsLiveData = StateLiveData<List<SwipeTutorialModelView>>()

    val tutorials: LiveData<List<SwipeTutorialModelView>>
        get() = tutorialsLiveData

    /**
     * Reads the last posted list, so it is 0 before any post and can lag behind a postValue that
     * has not been delivered yet.
     */
    val tutorialCount: Int
        get() = tutorialsLiveData.value?.size ?: 0

    init {
        loadTutorials()
    }

    private fun loadTutorials() {
        val localProfile = profile.localProfile
        val tutorials = localProfile?.listStartupTutorial
        // A missing profile or a null tutorial list both give an empty list rather than leaving
        // the LiveData unset.
        if (localProfile != null && tutorials != null) {
            mapTutorials(tutorials)
        } else {
            resetState()
        }
    }

    private fun mapTutorials(tutorials: List<StartupTutorial>) {
        val model = tutorials.map {
            SwipeTutorialModelView(
                key = it.key,
                title = it.title,
                description = it.description,
            )
        }
        tutorialsLiveData.postValue(model)
    }

    fun registerFinishTutorial() {
        disposables.add(
            courierProfileController.registerAction()
                .doOnSubscribe { showLoading() }
                .andThen(profileManager.fetchProfile())
                .doOnSuccess { hideLoading() }
                .subscribe(
                    { finishTutorial() },
                    { handleRegisterError(it) }
                )
        )
    }

    private fun finishTutorial() {
        analyticsManager.trackEvent(CourierAnalyticsEvent.SelectCompleteSwipeTutorial())
        startActivityState.postValue(homeMapModel())
        // Emptying the list after navigation leaves tutorialCount at 0.
        resetState()
    }

    private fun handleRegisterError(throwable: Throwable) {
        analyticsManager.trackEvent(
            CourierAnalyticsEvent.SelectCompleteSwipeTutorial(
                errorEvent = analyticsManager.buildErrorEvent(throwable)
            )
        )
        showError(throwable)
    }

    private fun resetState() {
        tutorialsLiveData.postValue(emptyList())
    }
}
