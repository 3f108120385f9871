/*
 * Uploads a bill photo for an order, then reports the bill price using the photo URL returned. The
 * storage folder path comes from a lower-cased preference value and the profile id. The view
 * model's loading handling wraps the upload-then-report chain. Success needs no further action
 * here; any error is tracked in analytics and shown to the user.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ReportBillPriceBody
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import java.io.File
import java.util.Locale
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorMessageResolver
import unnamed.OrderFileHandler
import unnamed.PhotoUploader
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.ResourceProvider

class UploadImageBillUseCase(
    private val orderManager: OrderManager,
    private val storageManager: PhotoUploader,
    private val prefsManager: PrefsManager,
    private val profileManager: ProfileManager,
    private val analyticsManager: CourierAnalyticsManager
) : OrderFileHandler() {

    override fun process(
        viewModel: AndroidViewModel,
        useCaseModel: Order,
        orderID: String,
        file: File,
        resourceProvider: ResourceProvider,
        disposableBag: CompositeDisposable?
    ) {

        // The subscription goes into disposableBag when one is given, else into the view model's
        // own disposables, so the caller picks what cancels the upload. Each URL the upload emits
        // starts its own reportBillPrice call.
        viewModel.run {
            (disposableBag ?: disposables).add(applyLoadingToObservable(
                storageManager.uploadPhoto(
                    resourceProvider.getStringWithArgs(
                        R.string.path_folder_bill,
                        prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(Locale.getDefault()),
                        profileManager.id
                    ),
                    file
                )
                    .flatMapSingle { urlPhoto ->
                        orderManager.reportBillPrice(
                            buildReportBillPriceBody(
                                orderID,
                                useCaseModel,
                                urlPhoto
                            )
                        )
                    }
                ).subscribe(
                        {},
                        {
                            // Errors from either the photo upload or the price report arrive here
                            // with the same order id.
                            handleUploadError(viewModel, it, orderID)
                        }
                    )
            )
        }
    }

    /**
     * The order bundle is looked up from the order manager by id, not read from the order passed
     * in. The other values come straight from that order.
     */
    private fun buildReportBillPriceBody(
        orderId: String,
        order: Order,
        urlPhoto: String
    ) =
        ReportBillPriceBody(
            orderId,
            order.totalPrice,
            urlPhoto,
            order.isWhimInvoiceRequired,
            order.isOrderInvoiceRequired,
            null,
            vertical = order.storeGroup,
            storeId = order.currentStoreId,
            paymentMethod = order.skPaymentMethod.toString(),
            orderBundle = orderManager.getOrderBundle(orderId)
        )

    /**
     * First resolves a user-facing message from the throwable, then tracks the error with the
     * order id, then shows the message.
     */
    private fun handleUploadError(viewModel: AndroidViewModel, throwable: Throwable, orderId: String) {
        val errorMessage = ErrorMessageResolver.getUserErrorMessage(throwable)
        analyticsManager.trackBillError(throwable, orderId)
        viewModel.showErrorMessage(errorMessage)
    }
}
