package com.valvavan.rennenia.ui.viewModels.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.NPSAnswer
import com.valvavan.rennenia.network.models.NPSStepAnswers
import com.valvavan.rennenia.network.models.generic.PollInfoModel
import com.valvavan.rennenia.network.models.generic.TagsModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import java.util.Date
import unnamed.PollApi
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

/**
 * One-question poll: a score, the tags chosen for it (and their sub-tags) and a comment, sent as
 * one answer to the poll's question.
 */
class NPSViewModel(
    private val pollApi: PollApi,
    private val analyticsManager: CourierAnalyticsManager,
    private val prefsManager: PrefsManager,
    private val profileManager: ProfileManager
) : AndroidViewModel() {

    private val pollInfoData = MutableLiveData<PollInfoModel>()
    val pollInfo: LiveData<PollInfoModel> = pollInfoData

    private val selectedScoreData = MutableLiveData<Int>()
    val selectedScore: LiveData<Int> = selectedScoreData

    /** Tags chosen for the first question; the first one decides the second question. */
    val tags = MutableLiveData<List<TagsModel>>(emptyList())

    /** Tags chosen for the second question. */
    val subTags = MutableLiveData<List<TagsModel>>(emptyList())

    private var comments: String = ""

    fun updateScoreAndPoll(score: Int?, poll: PollInfoModel?) {
        score?.let { selectedScoreData.value = it }
        poll?.let { pollInfoData.value = it }
    }

    fun setComments(comments: String) {
        this.comments = comments
    }

    /** Without a poll there is nothing to answer and the screen just closes. */
    fun answerPoll() {
        val poll = pollInfoData.value ?: run { finishActivity(); return }
        val options = (tags.value.orEmpty() + subTags.value.orEmpty()).map { it.id.toString() }
        val answer = NPSAnswer(poll.id, selectedScoreData.value?.toString(), options, comments.ifBlank { null })
        disposables.add(
            pollApi.sendStepAnswers(NPSStepAnswers(poll.id.toString(), listOf(answer)))
                .applyLoadingToCompletable()
                .subscribe({
                    trackPollAnswer("SEND")
                    finishActivity()
                }, ::showServiceError)
        )
    }

    fun trackPollAnswer(answer: String) {
        analyticsManager.trackNpsEvent(
            "SELECT_CLOSE_NPS_V2",
            profileManager.id.toString(),
            Date().toString(),
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey),
            answer
        )
    }
}
