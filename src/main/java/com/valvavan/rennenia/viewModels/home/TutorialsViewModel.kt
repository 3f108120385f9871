/*
 * Decides whether to show a menu bubble for the rescue flow tutorial. The bubble is set true only
 * when the use case resolves the tutorial key to exactly that key and the experiment flag is on.
 * The flag is read once, on first access, and cached for the view model's lifetime.
 */
package com.valvavan.rennenia.viewModels.home

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.ExperimentProvider
import unnamed.RescueFlow

class TutorialsViewModel(
    private val mustShowTutorial: MustShowTutorialUseCase,
    private var splitProvider: ExperimentProvider
) : AndroidViewModel() {

    private val menuBubbleLiveData = PublishLiveData(false)
    val menuBubbleVisible: LiveData<Boolean> = menuBubbleLiveData

    /**
     * A missing experiment or a null payload counts as disabled, giving false.
     */
    private val rescueFlowEnabled by lazy {
        splitProvider.getExperiment("rescue_flow_enabled", RescueFlow::class.java)?.rescueFlowEnabled ?: false
    }

    fun checkTutorialMenuBubble() {
        // An empty resolved key is filtered out, so nothing is emitted and the bubble keeps its
        // current value; errors are swallowed by the empty handler.
        disposables.add(mustShowTutorial.resolveTutorialKey(eventKey = "rescue_flow_tutorial")
            .filter { it.isNotEmpty() }
            .subscribe({
                menuBubbleLiveData.value =
                    isRescueFlowEnabled() && it == "rescue_flow_tutorial"
            }, {}))
    }

    fun isRescueFlowEnabled(): Boolean = rescueFlowEnabled
}
