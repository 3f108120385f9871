/*
 * Runs a multi-step NPS poll. setPollInfo loads the poll and builds the answer list for the
 * current step, the UI reports selections through submitAnswer, and closePoll or continuePoll send
 * the answered items. Four state flows are shared: the poll info, the step index, a flat list of
 * items (parents followed by the follow-ups their selections enable), and a completed flag
 * recomputed whenever that list is rebuilt or answered. Only the step index survives
 * instance-state recreation.
 */
package com.valvavan.rennenia.viewModels.home

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.NPSAnswer
import com.valvavan.rennenia.network.models.NPSStepAnswers
import com.valvavan.rennenia.ui.genericModel.NPSPollInfo
import com.valvavan.rennenia.ui.genericModel.NPSQuestion
import com.valvavan.rennenia.viewModels.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import unnamed.UserPreferenceKeys
import unnamed.PollApi
import unnamed.NpsPollItem
import unnamed.PrefsManager
import java.util.Date
import kotlin.math.min

class NPSV2ViewModel(private val pollApi: PollApi, private val analyticsManager: CourierAnalyticsManager, private val prefsManager: PrefsManager, private val profileManager: ProfileManager) : AndroidViewModel() {

    private val pollInfoState = MutableStateFlow(NPSPollInfo())
    private val pollInfoFlow: StateFlow<NPSPollInfo> = pollInfoState.asStateFlow()

    private val stepNumberState = MutableStateFlow(0)
    private val stepNumberFlow: StateFlow<Int> = stepNumberState.asStateFlow()

    private val completedState = MutableStateFlow(false)
    private val completedFlow: StateFlow<Boolean> = completedState.asStateFlow()

    private val answersState = MutableStateFlow(listOf<NpsPollItem>())
    private val answersFlow: StateFlow<List<NpsPollItem>> = answersState.asStateFlow()

    /**
     * Replaces the list with one parent item per question of the current step. An index past the
     * last step gives an empty list, and all() on an empty list makes completed true. Follow-ups
     * are checked against an empty selection for top-level items only, because the loop walks the
     * list returned before any insertion.
     */
    private fun buildStepAnswers() {
        val step = pollInfoFlow.value.steps.getOrNull(stepNumberFlow.value)
        val questions = step?.questions ?: emptyList()
        val items = answersState.updateAndGet { questions.map { NpsPollItem(it, isParent = true) } }
        items.forEach { addFollowUpQuestions(it.question, emptyList()) }
        updateCompletedState()
    }

    /**
     * Each event carries the profile id, the current time as Date.toString(), the stored secondary
     * registry preference and an optional option label.
     */
    private fun sendAnalyticsEvent(eventName: String, option: String? = null) {
        analyticsManager.trackNpsEvent(eventName,profileManager.id.toString(), Date().toString(), prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey), option)
    }

    /**
     * Removes the first item matching this question, then recurses through its whole sub-question
     * tree, so nested follow-ups and their answers go too.
     */
    private fun removeAnswersRecursive(question: NPSQuestion, list: MutableList<NpsPollItem>) {
        list.firstOrNull { it.question.id == question.id }?.let { list.remove(it) }
        question.subQuestions?.forEach { removeAnswersRecursive(it, list) }
    }

    /**
     * With nothing answered, a close still runs action but a continue does nothing. If the send
     * fails, a close still runs action so the poll can be left, while a continue shows the error
     * and stays on the step.
     */
    private fun sendPoll(isClose: Boolean, action: () -> Unit) {
        val answers = answersFlow.value.filter { it.hasAnswer() }.map { it.answer }
        if (answers.isNotEmpty()) {
            val completable = pollApi.sendStepAnswers(NPSStepAnswers(pollInfoState.value.key, answers)).applyLoadingToCompletable()
            disposables.add(
                completable.subscribe(
                    { action() },
                    { e -> if (isClose) action() else showServiceError(e) }
                )
            )
        } else if (isClose) {
            action()
        }
    }

    private fun updateCompletedState() {
        completedState.value = answersFlow.value.all { it.isAnswerValid() }
    }

    /**
     * Punctuation and interval questions keep the first option, multiple choice keeps the whole
     * list, and open questions keep the first option as text; the other fields stay null.
     */
    private fun buildAnswer(question: NPSQuestion, list: List<String>): NPSAnswer = NPSAnswer(
      question.id, if(question.isPunctuation() || question.isInterval()) list.firstOrNull() else null, if(question.isMultipleChoice()) list else null, if(question.isOpen()) list.firstOrNull() else null)

    // Inserts the sub-questions enabled by the selected options right after their parent
    // and removes those (with their own sub-questions) that are no longer enabled.
    private fun addFollowUpQuestions(question: NPSQuestion, options: List<String>) {
        answersState.update { current ->
            val items = current.toMutableList()
            question.subQuestions?.forEachIndexed { idx, it ->
                val exists = items.any { exist -> exist.question.id == it.id }
                val valid = it.hasAnySelectedOption(options)
                if (!exists && valid) {
                    val start = items.indexOfFirst { item -> item.question.id == question.id }
                    // Inserts at the sub-question's index after the parent, clamped to the list
                    // end: parent at 0, idx 2, size 2 gives min(3, 2) = 2.
                    val finish = min(start + idx + 1, items.size)
                    items.add(finish, NpsPollItem(it, isParent = !it.subQuestions.isNullOrEmpty()))
                } else if (!valid) {
                    removeAnswersRecursive(it, items)
                }
            }
            items
        }
    }

    /**
     * idx is matched against question ids, not list positions. The answer is written into the
     * existing item, and an unknown id is ignored.
     */
    fun submitAnswer(options: List<String>, idx: Int) {
        val item = answersFlow.value.firstOrNull { it.question.id == idx }
        if (item != null) {
            item.answer = buildAnswer(item.question, options)
            addFollowUpQuestions(item.question, options)
            updateCompletedState()
        }
    }

    fun trackCloseSelected() {
        sendAnalyticsEvent("SELECT_CLOSE_NPS_V2", "EXIT")
    }

    fun trackTransactionalView() {
        sendAnalyticsEvent("VIEW_TRANSACTIONAL_NPS_V2")
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        (instanceState["nps_step_number_key"] as Int?)?.let {
            stepNumberState.value = it
            buildStepAnswers()
        }
        super.onRestoreInstanceState(instanceState)
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        val map = super.createInstanceState()
        map["nps_step_number_key"] = stepNumberFlow.value
        return map
    }

    /**
     * The close event and action run whether or not the send succeeds.
     */
    fun closePoll(action: () -> Unit) { sendPoll(true, { trackCloseSelected(); action() }) }

    fun continuePoll() = sendPoll(false, {
        // The index can reach steps.size. With 3 steps, continuing from step 2 moves to 3, builds
        // an empty list, and isLastStep() then fires the SEND event instead of SELECT_NEXT.
        if (stepNumberState.value < getPollStepCount()) {
            stepNumberState.value = stepNumberState.value + 1
            buildStepAnswers()
        }
        if (isLastStep()) { sendAnalyticsEvent("SELECT_CLOSE_NPS_V2", "SEND") }
        else { sendAnalyticsEvent("SELECT_NEXT_NPS_V2") }
    })

    fun getCompletedFlow(): StateFlow<Boolean> = completedFlow

    fun getPollInfoFlow(): StateFlow<NPSPollInfo> = pollInfoFlow

    fun getAnswersFlow(): StateFlow<List<NpsPollItem>> = answersFlow

    fun getPollStepCount(): Int = pollInfoFlow.value.steps.size

    fun getStepNumberFlow(): StateFlow<Int> = stepNumberFlow

    fun setPollInfo(info: NPSPollInfo?, startRating: String?) {
        if (info != null) {
            pollInfoState.value = info
            buildStepAnswers()
            val question = info.firstQuestion
            if (startRating != null && question != null) {
                submitAnswer(listOf(startRating), question.id)
            }
        }
    }

    /**
     * True only after continuing past the final step, not while it is shown.
     */
    fun isLastStep(): Boolean = getPollStepCount() == stepNumberFlow.value
}
