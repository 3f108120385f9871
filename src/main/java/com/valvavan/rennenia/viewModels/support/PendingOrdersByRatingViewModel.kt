/*
 * Loads the orders still awaiting a support rating and exposes them as LiveData for a list screen.
 * When an order is picked, it fetches that order's rating questions and posts a model to
 * startActivityState. fetchPendingOrders passes successful results through onOrdersToRate into
 * pendingOrders. A failure goes to serviceError instead, which raises errorState so retry can run
 * the fetch again. The list is saved to and restored from a Bundle under one key, and an empty
 * result or a 404 closes the view.
 */
package com.valvavan.rennenia.viewModels.support

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.network.models.support.RatingData
import com.valvavan.rennenia.network.models.support.RatingOrderQuestions
import com.valvavan.rennenia.ui.genericModel.PendingOrdersToRateModel
import com.valvavan.rennenia.ui.genericModel.RatingDataModel
import com.valvavan.rennenia.ui.genericModel.RatingOptionsModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.ErrorMessageResolver
import unnamed.RatingSupportRepository
import unnamed.pendingRatingModel
import androidx.lifecycle.MutableLiveData

class PendingOrdersByRatingViewModel(
    private val ratingController: RatingSupportRepository
) : AndroidViewModel() {

    /**
     * Written by setPendingOrders, by state restore and by the mapping in onOrdersToRate; an empty
     * fetch result leaves the previous value in place.
     */
    private val pendingOrders = MutableLiveData<List<PendingOrdersToRateModel>>()
    /**
     * Set to true only by a non-404 failure of fetchPendingOrders and cleared by retry; failures
     * in fetchRatingOptions never touch it.
     */
    private var errorState = MutableLiveData(false)

    fun getPendingOrders(): LiveData<List<PendingOrdersToRateModel>> {
        return pendingOrders
    }

    fun setPendingOrders(data: List<PendingOrdersToRateModel>) {
        pendingOrders.setValue(data)
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        // A missing key restores an empty list instead of null, so observers always get a list
        // after restore.
        pendingOrders.setValue(
            savedInstanceState.getParcelableArrayList<PendingOrdersToRateModel>("KEY_PENDING_ORDER_RATING")
                ?: listOf()
        )
        super.onRestoreState(savedInstanceState)
    }

    public override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            // The value is copied into an ArrayList, which putParcelableArrayList requires; a null
            // value is saved as an empty list.
            putParcelableArrayList("KEY_PENDING_ORDER_RATING", ArrayList(pendingOrders.getValue() ?: listOf()))
        }
    }

    /**
     * Error path for fetchRatingOptions only; unlike serviceError it does not set errorState, so
     * this failure does not put the screen into its retry state.
     */
    private fun showErrorPendingRating(error: Throwable) {
        // A 404 response is treated as an empty result
        if (ErrorMessageResolver.getHttpStatusCode(error) != 404) {
            showError(error)
        } else {
            showEmptyState()
        }
    }

    fun getErrorState(): LiveData<Boolean> {
        return errorState
    }

    fun retry() {
        // The flag is cleared before the refetch, so observers leave the error state while the new
        // request runs.
        errorState.setValue(false)
        fetchPendingOrders()
    }

    fun fetchPendingOrders() {
        disposables.add(
            ratingController.fetchOrdersToRate("SUPPORT_RATING_STOREKEEPER")
                .applyLoadingToSingle()
                .subscribe({ response ->
                    onOrdersToRate(response.getOrdersToShow())
                }) { obj ->
                    serviceError(
                        obj
                    )
                })
    }

    private fun onOrdersToRate(list: List<RatingOrderQuestions>) {
        if (list.isNotEmpty()) {
            // Each question entry becomes one list item, in the same order, carrying its rating
            // id, creation time, order id and store name.
            pendingOrders.setValue(list.map { order ->
                PendingOrdersToRateModel(
                    id = order.ratingId,
                    ratingCreatedAt = order.ratingCreatedAt,
                    orderId = order.orderId,
                    storeName = order.getStoreName()
                )
            })
        } else {
            showEmptyState()
        }
    }

    private fun serviceError(error: Throwable) {
        // A 404 response is treated as an empty result
        if (ErrorMessageResolver.getHttpStatusCode(error) != 404) {
            errorState.setValue(true)
            showError(error)
        } else {
            showEmptyState()
        }
    }

    fun fetchRatingOptions(orderId: String) {
        // filter turns the Single into a Maybe, so a response with empty data completes without
        // emitting; nothing is posted and the view stays open, because only success and error
        // callbacks are given.
        disposables.add(ratingController.fetchRateSupport("SUPPORT_RATING_STOREKEEPER", orderId)
            .applyLoadingToSingle()
            .filter { it.data.isNotEmpty() }
            .subscribe({ response ->
                val model = pendingRatingModel(orderId, mapOrders(response.data))
                model.code = 1001
                startActivityState.setValue(model)
            }) { obj ->
                showErrorPendingRating(
                    obj
                )
            })
    }

    /**
     * Copies each RatingData into a RatingDataModel with its options in a mutable list; the
     * mapping matches PendingRatingViewModel.onRatingData, and an empty input gives an empty
     * ArrayList.
     */
    private fun mapOrders(orderToRate: List<RatingData>): ArrayList<RatingDataModel> {
        val ratingDataModel = arrayListOf<RatingDataModel>()
        orderToRate.forEach {
            ratingDataModel.add(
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
        return ratingDataModel
    }

    /**
     * Nothing is left to rate: the screen closes with RESULT_OK, so the list behind it reloads.
     */
    private fun showEmptyState() = closeView()
}
