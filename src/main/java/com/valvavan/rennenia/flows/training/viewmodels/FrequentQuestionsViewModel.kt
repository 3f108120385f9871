/*
 * Loads the frequent questions for a set of category ids and opens a chosen question on its steps
 * screen. setup stores the ids and the analytics context and immediately sends the request, so it
 * must be the first call. The response is mapped to FrequentQuestionItemModel items and posted to
 * items, while a failure only sets errorLiveData to true. openItem logs an analytics event with
 * the question title, then emits a start-activity state carrying the item and the same analytics
 * model.
 */
package com.valvavan.rennenia.flows.training.viewmodels

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.training.FrequentQuestionRequest
import com.valvavan.rennenia.network.models.training.FrequentQuestionResponse
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionStepsModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.ValvavanAnalyticsManager
import unnamed.ProviderProduct
import unnamed.frequentQuestionStepsActivity
import androidx.lifecycle.MutableLiveData

class FrequentQuestionsViewModel(
    private val frequentQuestionApi: ProviderProduct,
    private val valvavanAnalyticsManager: ValvavanAnalyticsManager
) : AndroidViewModel() {

    private val errorLive = PublishLiveData(false)
    /**
     * A plain MutableLiveData holds the latest mapped list, so an observer that attaches later
     * still receives it.
     */
    private val itemsLive = MutableLiveData<List<FrequentQuestionItemModel>>()
    private lateinit var categoriesIds: List<Long>
    private lateinit var frequentQuestionAnalyticsModel: FrequentQuestionAnalyticsModel

    fun setup(categoriesIds: List<Long>, frequentQuestionAnalyticsModel: FrequentQuestionAnalyticsModel) {
        this.categoriesIds = categoriesIds
        this.frequentQuestionAnalyticsModel = frequentQuestionAnalyticsModel
        // The request reads the fields assigned above, so those assignments have to come first.
        subscribeCategories()
    }

    val errorLiveData: LiveData<Boolean> = errorLive
    val items: LiveData<List<FrequentQuestionItemModel>> = itemsLive

    /**
     * Tracking happens before navigation, and both steps use the analytics model stored by setup.
     */
    fun openItem(frequentQuestionItemModel: FrequentQuestionItemModel) {
        trackItemClick(frequentQuestionItemModel.title)
        startActivityState.setValue(frequentQuestionStepsActivity(frequentQuestionItemModel, frequentQuestionAnalyticsModel))
    }

    private fun subscribeCategories() {
        disposables.add(
            frequentQuestionApi.getCategoriesById(FrequentQuestionRequest(categoriesIds))
                .applyLoadingToSingle()
                .subscribe(
                    ::handleFrequentQuestionResponse,
                    { errorLive.setValue(true) }
                )
        )
    }

    private fun handleFrequentQuestionResponse(frequentQuestionResponse: FrequentQuestionResponse) {
        // Each training becomes one item, and its steps keep their description and index in
        // response order; an empty trainings list posts an empty list.
        val frequentQuestionItems = frequentQuestionResponse.trainings.map { trainingsResponse ->
            FrequentQuestionItemModel(
                trainingsResponse.id,
                trainingsResponse.steps.map { FrequentQuestionStepsModel(it.description, it.index) },
                trainingsResponse.title,
                trainingsResponse.trainingCategoryId
            )
        }

        itemsLive.setValue(frequentQuestionItems)
    }

    private fun trackItemClick(faq: String) {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.ViewFrequentQuestionPage(
                frequentQuestionAnalyticsModel.orderId,
                frequentQuestionAnalyticsModel.productId,
                frequentQuestionAnalyticsModel.storeType,
                frequentQuestionAnalyticsModel.vertical,
                faq
            )
        )
    }

}
