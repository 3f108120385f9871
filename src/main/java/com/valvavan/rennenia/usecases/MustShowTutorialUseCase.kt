/*
 * Asks the training repository whether a tutorial applies to an event key, optionally for an
 * order, and counts the answer as positive only when at least one returned item has the provider
 * "just_in_time", compared without regard to case. showTutorialIfRequired wraps the request in the
 * view model's loading handling, keeps the subscription in the view model's disposables and
 * reports through callbacks on the main thread. resolveTutorialKey gives the same decision as a
 * Single that emits either the event key or an empty string. Both paths share hasJustInTimeItem
 * for the decision.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.network.models.training.TrainingTutorialRequest
import com.valvavan.rennenia.network.models.training.TrainingTutorialResponse
import com.valvavan.rennenia.viewModels.AndroidViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.TrainingCourseRepository

class MustShowTutorialUseCase(
    private val trainingController: TrainingCourseRepository
) {

    fun showTutorialIfRequired(
        viewModel: AndroidViewModel,
        orderId: String? = null,
        eventKey: String,
        onShowTutorial: (String) -> Unit,
        onFinished: (() -> Unit)? = null
    ) {
        // The orderId must be numeric when given, because toLong runs while the request is built,
        // before anything is subscribed.
        viewModel.disposables.add(
            viewModel.applyLoadingToSingle(
                trainingController
                    .fetchTutorial(TrainingTutorialRequest(orderId = orderId?.toLong(), eventKey = eventKey))
                    .observeOn(AndroidSchedulers.mainThread())
            )
                .subscribe(
                    { response ->
                        if (hasJustInTimeItem(response)) {
                            onShowTutorial(eventKey)
                        } else {
                            // onFinished runs when no just-in-time item exists and also when the
                            // fetch fails, but never after onShowTutorial.
                            onFinished?.invoke()
                        }
                    },
                    { onFinished?.invoke() }
                )
        )
    }

    /**
     * Fetch errors become an empty string, so callers get no error signal; they only see eventKey
     * or "". For example, items with provider "Just_In_Time" give eventKey, and an empty item list
     * gives "".
     */
    fun resolveTutorialKey(
        orderId: String? = null,
        eventKey: String
    ): Single<String> =
        trainingController
            .fetchTutorial(TrainingTutorialRequest(orderId = orderId?.toLong(), eventKey = eventKey))
            .map { response ->
                if (hasJustInTimeItem(response)) {
                    eventKey
                } else {
                    ""
                }
            }
            .onErrorReturnItem("")
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * any on an empty items list is false, so an empty response counts as no tutorial.
     */
    private fun hasJustInTimeItem(response: TrainingTutorialResponse): Boolean =
        response.items.any { item -> item.provider.equals("just_in_time", ignoreCase = true) }
}
