/*
 * Backs the screen for one frequent question. setItem stores the question's id, its title and the
 * analytics context, and sendVote posts a yes or no vote through the API. On success the view
 * model publishes the helpful, notHelpful and voted flags and then logs an analytics event.
 * setItem has to run before sendVote: until then itemId is 0, and the success path reads the
 * lateinit title and analytics model, which throws if they were never set.
 */
package com.valvavan.rennenia.flows.training.viewmodels

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.training.FrequentQuestionVoteRequest
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.ValvavanAnalyticsManager
import unnamed.ProviderProduct

class FrequentQuestionsStepsViewModel(
    private val frequentQuestionApi: ProviderProduct,
    private val valvavanAnalyticsManager: ValvavanAnalyticsManager
) : AndroidViewModel() {

    private val helpfulLive = PublishLiveData(false)
    private val notHelpfulLive = PublishLiveData(false)
    private val votedLive = PublishLiveData(false)
    private lateinit var frequentQuestionAnalyticsModel: FrequentQuestionAnalyticsModel
    lateinit var title: String
    private var itemId: Long = 0L

    fun setItem(item: FrequentQuestionItemModel, frequentQuestionAnalyticsModel: FrequentQuestionAnalyticsModel) {
        title = item.title
        itemId = item.id.toLong()
        this.frequentQuestionAnalyticsModel = frequentQuestionAnalyticsModel
    }

    val notHelpful: LiveData<Boolean> = notHelpfulLive
    val helpful: LiveData<Boolean> = helpfulLive
    val voted: LiveData<Boolean> = votedLive

    fun sendVote(isAffirmative: Boolean) {
        // The request gets both flags, so a yes vote sends (itemId, true, false) and a no vote
        // sends (itemId, false, true).
        disposables.add(
            frequentQuestionApi
                .vote(FrequentQuestionVoteRequest(itemId, isAffirmative, !isAffirmative))
                .applyLoadingToCompletable()
                .subscribe(
                    { onVoteSuccess(isAffirmative) },
                    ::showServiceError
                )
        )
    }

    /**
     * The two answer flags always hold opposite values, and voted turns true whichever answer was
     * given; a failed call skips this method and goes to showServiceError.
     */
    private fun onVoteSuccess(isAffirmative: Boolean) {
        helpfulLive.setValue(isAffirmative)
        notHelpfulLive.setValue(!isAffirmative)
        votedLive.setValue(true)

        trackVote(isAffirmative)
    }

    private fun trackVote(isAffirmative: Boolean) {
        val orderId = frequentQuestionAnalyticsModel.orderId
        val productId = frequentQuestionAnalyticsModel.productId
        val storeType = frequentQuestionAnalyticsModel.storeType
        val vertical = frequentQuestionAnalyticsModel.vertical
        // The event carries the answer as the text YES or NO and the question title as faq.
        val isHelpful = if (isAffirmative) "YES" else "NO"
        val faq = title

        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectIsHelpful(
                orderId,
                productId,
                storeType,
                vertical,
                isHelpful,
                faq
            )
        )
    }

}
