/*
 * Shows the rating questions for one order, collects one answer per question and submits them all
 * together. orderId is set by setOrder, fetchRatingOptions or restore, and it is the only state
 * saved to the Bundle. After a restore, the questions are fetched again. When the number of
 * answers reaches the number of questions, sendOrderRiskAnswers submits them. Success shows a
 * dialog whose dismissal closes the view; failure shows the error and then closes it.
 */
package com.valvavan.rennenia.viewModels.support

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.network.models.support.Answer
import com.valvavan.rennenia.network.models.support.RatingData
import com.valvavan.rennenia.network.models.support.RatingRiskSupportBody
import com.valvavan.rennenia.ui.genericModel.RatingDataModel
import com.valvavan.rennenia.ui.genericModel.RatingOptionsModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.RatingSupportRepository
import unnamed.newConfirmationDialog
import androidx.lifecycle.MutableLiveData

class PendingRatingViewModel(
    private val ratingController: RatingSupportRepository
) : AndroidViewModel() {

    /**
     * Cleared by setOrder and reset but not after a submission; its size is compared with the
     * question count to decide when to submit.
     */
    private val answers = mutableListOf<Answer>()
    /**
     * Stays empty until setOrder, fetchRatingOptions or restore sets it; a restore without the key
     * yields an empty id, and the fetch still runs with it.
     */
    private var orderId = ""
    private val ratingData = MutableLiveData<List<RatingDataModel>>()
    private var errorState = MutableLiveData(false)

    fun getRatingData(): LiveData<List<RatingDataModel>> {
        return ratingData
    }

    fun getErrorState(): MutableLiveData<Boolean> {
        return errorState
    }

    /**
     * Takes questions that were already fetched, so no request is made; answers from a previous
     * order are dropped.
     */
    fun setOrder(orderId: String, listRating: List<RatingDataModel>) {
        this.orderId = orderId
        answers.clear()
        ratingData.setValue(listRating)
    }

    /**
     * Discards every answer and reloads the questions for the current orderId, clearing the error
     * flag first.
     */
    fun reset() {
        answers.clear()
        errorState.setValue(false)
        fetchRatingOptions(orderId)
    }

    fun fetchRatingOptions(orderId: String) {
        // The id is stored before the request, so reset and createSavedState use it even if the
        // request fails.
        this.orderId = orderId
        disposables.add(ratingController.fetchRateSupport("SUPPORT_RATING_STOREKEEPER", orderId)
            .applyLoadingToSingle()
            .subscribe(
                { response ->
                    onRatingData(response.data)
                }
            ) {
                onRatingError(it)
            }
        )
    }

    private fun onRatingData(orderToRate: List<RatingData>) {
        // An empty question list closes the view; otherwise ratingData is replaced, while answers
        // are left as they are.
        if (orderToRate.isNotEmpty()) {
            ratingData.setValue(mutableListOf<RatingDataModel>().apply {

                orderToRate.forEach {
                    add(
                        RatingDataModel(
                            id = it.id,
                            title = it.title,
                            ratingId = it.ratingId,
                            options = it.options.map { op ->
                                RatingOptionsModel(
                                    id = op.id,
                                    questionId = op.questionId,
                                    code = op.code,
                                    title = op.title
                                )
                            }.toMutableList()
                        )
                    )
                }
            })
        } else {
            showEmptyState()
        }
    }

    private fun onRatingError(it: Throwable) {
        // Lets the screen offer reset after a failed load.
        errorState.setValue(true)
        showError(it)
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        // Answers are not saved, so after a restore every question must be answered again.
        orderId = savedInstanceState.getString("order_id", "")
        fetchRatingOptions(orderId)
        super.onRestoreState(savedInstanceState)
    }

    public override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            putString("order_id", orderId)
        }
    }

    fun addAnswer(answer: Answer) {
        // Only the first answer per question is kept; all answers are sent once every question has one
        if (!answers.any { it.questionId == answer.questionId }) {
            answers.add(answer)
            // Example: with 3 questions, the third answer for a distinct question triggers the
            // submission. If ratingData is null, the size is null, never equals the count, and
            // nothing is sent.
            if (answers.size == ratingData.getValue()?.size) {
                sendOrderRiskAnswers()
            }
        }
    }

    private fun sendOrderRiskAnswers() {
        // The submission uses the ratingId of the first question as the rating id for all answers.
        disposables.add(ratingController.submitRiskRating(
            RatingRiskSupportBody(
                id = orderId,
                ratingId = ratingData.getValue()?.firstOrNull()?.ratingId.toString(),
                answer = answers,
            )
        )
            .applyLoadingToCompletable()
            .subscribe({
                showConfirmationDialog()
            }) {
                // After a failed submission the error is shown and its callback closes the view,
                // so no retry happens here.
                showErrorWithCallback(it) {
                    showEmptyState()
                }
            })
    }

    private fun showConfirmationDialog() {
        dialogFragmentsSource.setValue(newConfirmationDialog {
            titleRes = R.string.order_send_rate_successful
            primaryButtonTextRes = R.string.copy_ok_understand
            isSecondaryButtonVisible = false
            // The view closes only once the dialog is dismissed, after the user has seen the
            // success message.
            onDismissDialog = {
                showEmptyState()
            }
        })
    }

    /**
     * Nothing is left to rate: the screen closes with RESULT_OK, so the list behind it reloads.
     */
    private fun showEmptyState() = closeView()
}
