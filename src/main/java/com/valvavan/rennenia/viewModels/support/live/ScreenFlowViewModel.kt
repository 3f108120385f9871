/*
 * Loads a help-center screen flow for a flow type and screen ID and exposes the response and
 * loading state as LiveData. setScreenArgs stores the arguments, turning nulls into empty strings,
 * and then calls loadScreenData. loadScreenData sends the two values to the chat repository
 * through applyLoadingToSingle and keeps the subscription in disposables. The success and error
 * handlers fill the response and loading LiveData, and findTimerWidget searches the latest
 * response.
 */
package com.valvavan.rennenia.viewModels.support.live

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowBody
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowResponse
import com.valvavan.rennenia.network.models.helpCenter.TimerWidget
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.ChatRepository
import androidx.lifecycle.MutableLiveData
import unnamed.TutorialHelper

class ScreenFlowViewModel(
    private val helpCenterApi: ChatRepository,
    private val startTutorial: TutorialHelper,
) : AndroidViewModel() {

    // Encapsulated LiveData
    private val screenTitle = MutableLiveData<String>()
    private val screenId = MutableLiveData<String>()
    private val flowType = MutableLiveData<String>()

    private val _screenFlowResponse: MutableLiveData<ScreenFlowResponse> = MutableLiveData()
    private val _loading = MutableLiveData<Boolean>()

    fun getScreenTitle() = screenTitle

    fun setScreenArgs(screenTitle: String?, screenId: String?, flowType: String?) {
        this.screenTitle.setValue(screenTitle ?: "")
        this.screenId.setValue(screenId ?: "")
        this.flowType.setValue(flowType ?: "")
        loadScreenData()
    }

    fun loadScreenData() {
        // These values are null only before setScreenArgs has run, because it replaces nulls with
        // empty strings.
        val requestData = Pair(flowType.value, screenId.value)
        // If loadScreenData is called before setScreenArgs, no request is made.
        if (requestData.first != null && requestData.second != null) {
            disposables.add(
                applyLoadingToSingle(
                    helpCenterApi.getScreenFlow(
                        ScreenFlowBody(
                            requestData.first!!,
                            requestData.second!!
                        )
                    )
                ).subscribe({ response -> handleResponse(response) }, { error -> handleError(error) })
            )
        }
    }

    private fun handleResponse(response: ScreenFlowResponse?) {
        // _loading is set to false only when a non-null response arrives; a null response or an
        // error sets it to true.
        if (response != null) {
            _screenFlowResponse.setValue(response)
            _loading.setValue(false)
        } else {
            _loading.setValue(true)
        }
    }

    private fun handleError(e: Throwable) {
        _loading.setValue(true)
        showError(e)
    }

    fun findTimerWidget(): TimerWidget? {
        // Returns null when there is no response yet or when no widget has a timer; if several
        // widgets have one, the first in list order wins.
        return _screenFlowResponse.value
            ?.data
            ?.screenWidgets
            ?.firstOrNull { it.timerWidget != null }
            ?.timerWidget
    }


    fun getLoading7(): LiveData<Boolean> = _loading

    fun getScreenFlowResponse(): LiveData<ScreenFlowResponse> = _screenFlowResponse
    fun startTutorial(lottieUrl: String) {
        // This view model is passed to the helper together with the animation URL.
        startTutorial.showLottie(this, lottieUrl)
    }

}
