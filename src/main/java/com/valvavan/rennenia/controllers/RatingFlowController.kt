/*
 * Runs the rating steps shown after an order: for market or restaurant orders it publishes a store
 * rating dialog through the view model's dialog source, then optionally a user rating dialog, and
 * finally calls the caller's continuation. Each dialog's callback builds a RatingFlowRequestModel;
 * a positive id sends it through the order manager, and any other id moves on without a request.
 * Sending shows loading while in flight, and every subscription is added to one
 * CompositeDisposable owned by the controller.
 */
package com.valvavan.rennenia.controllers

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.ratingFlow.RatingFlowRequestModel
import com.valvavan.rennenia.network.models.ratingFlow.ReasonItem
import com.valvavan.rennenia.ui.fragments.home.RatingGeneralDialog
import com.valvavan.rennenia.ui.fragments.home.RatingModelView
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import io.reactivex.disposables.CompositeDisposable
import unnamed.ExperimentProvider
import unnamed.NoArgFunction
import unnamed.RatingExperiment
import unnamed.ResourceProvider

class RatingFlowController(
    private val resourceProvider: ResourceProvider,
    private val split: ExperimentProvider,
    private val orderManager: OrderManager
) {
    /**
     * Lazy, so the experiment is looked up on the first isRatingEnabled call and cached; a missing
     * experiment gives false.
     */
    private val showRatingEnabled by lazy {
        split.getExperiment(
            "show_rating_flow", RatingExperiment::class.java
        )?.showRatingFlow ?: false
    }

    fun isRatingEnabled(): Boolean {
        return showRatingEnabled
    }

    private val disposables = CompositeDisposable()

    fun showRatingDialog(
        order: Order,
        viewModel: AndroidViewModel,
        showUserRating: Boolean,
        options: List<ReasonItem>,
        next: NoArgFunction<Unit>
    ) {
        // Worked out once here and captured by the dialog callback below, so the store request
        // carries "restaurant" or "market" to match the dialog shown.
        val reasonType = if (order.isRestaurant) "restaurant" else "market"
        // Orders that are neither market nor restaurant show no dialog and go straight to next.
        if (order.isMarket || order.isRestaurant) {
            var modelListOptions: List<ReasonItem> = emptyList()
            if (order.isRestaurant) {
                modelListOptions = options.filter {
                    it.reasonType == "restaurant"
                }
            }
            // Runs after the restaurant filter, so an order flagged as both ends up with only the
            // "market" options.
            if (order.isMarket) {
                modelListOptions = options.filter {
                    it.reasonType == "market"
                }
            }
            // The trailing lambda is the dialog's result callback; it receives the selected id and
            // the chosen reasons and decides whether to send before going on.
            val ratingModel = RatingModelView(
                title =  if (order.isRestaurant) {
                    resourceProvider.getString(R.string.rating_restaurant_title)
                } else {
                    resourceProvider.getString(R.string.rating_store_title)
                },
                titleGoodList = resourceProvider.getString(R.string.rating_list_options_title_great),
                titleBadList = resourceProvider.getString(R.string.rating_list_options_title_wrong),
                orderId = order.id,
                mainIcon = order.storeLogo ?: "",
                placeHolderIcon = R.drawable.ic_store_navigation_default,
                optionList = modelListOptions,
                startGoodLevel = 4,
                levels = 5,
            ) { allyId, listData ->
                val requestModel = RatingFlowRequestModel(order.id, reasonType, listData, allyId)
                // A positive value means the store was rated, so it is sent before moving on
                if (allyId > 0) {
                    // The user dialog or next runs only from the success callback of the send.
                    sendRatingOrder(viewModel, requestModel,
                        {
                            if (showUserRating) {
                                buildUserRatingDialog(order, viewModel, options, next)
                            } else {
                                next.invoke()
                            }
                        }
                    )
                } else if (showUserRating) {
                    buildUserRatingDialog(order, viewModel, options, next)
                } else {
                    next.invoke()
                }
            }
            // Publishing the dialog returns at once; everything after this happens when the dialog
            // calls back.
            viewModel.dialogFragmentsSource.setValue(RatingGeneralDialog(ratingModel))
        } else {
            next.invoke()
        }
    }

    private fun buildUserRatingDialog(
        order: Order,
        model: AndroidViewModel,
        list: List<ReasonItem>,
        next: NoArgFunction<Unit>
    ) {
        // Uses the full options list passed to showRatingDialog, narrowed here to "user" reasons,
        // with the same 4 and 5 level settings as the store dialog.
        val ratingModel = RatingModelView(
            title = resourceProvider.getString(R.string.rating_user_title),
            titleGoodList = resourceProvider.getString(R.string.rating_list_options_title_great),
            titleBadList = resourceProvider.getString(R.string.rating_list_options_title_wrong),
            orderId = order.id,
            mainIcon = "",
            // drawable resource id
            placeHolderIcon = R.drawable.img_rating_flow,
            optionList = list.filter {
                it.reasonType == "user"
            },
            startGoodLevel = 4,
            levels = 5,
        ) { driverId, listSelected ->
            val requestModel = RatingFlowRequestModel(order.id, "user", listSelected, driverId)
            // Same rule as the store step: only a positive id is sent, otherwise the flow ends by
            // calling next.
            if (driverId > 0) {
                sendRatingOrder(model, requestModel, { next.invoke()  })
            } else {
                next.invoke()
            }
        }
        model.dialogFragmentsSource.setValue(RatingGeneralDialog(ratingModel))
    }

    private fun sendRatingOrder(
        model: AndroidViewModel,
        requestModel: RatingFlowRequestModel,
        next: NoArgFunction<Unit>
    ) {
        // The request runs when the subscribe below is called, and its subscription is held in
        // disposables.
        val response = orderManager.sendRating(requestModel)
        // Loading is shown on subscribe and hidden once the request finishes
        disposables.add(
            response
                .doOnSubscribe { model.showLoading() }
                .doFinally { model.hideLoading() }
                .subscribe(
                    {
                        // next runs only on success, so the next dialog or the caller's
                        // continuation waits for the server.
                        next.invoke()
                    },
                    {
                        // On error next is not called, so the flow stops here after showing the
                        // error.
                        model.showError(it)
                    }
                )
        )
    }
}
