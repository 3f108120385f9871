/*
 * Backs a signature screen that closes an order once the customer signs. readArguments loads the
 * order and the close mode from the fragment arguments, and the view binds the form LiveData. When
 * a signature image is saved, it is uploaded and the returned reference is sent, with the form
 * values, to one of three close calls. An action point id above zero picks the action point call;
 * otherwise the ValvavanPay flag picks the ValvavanPay close or the plain signed close. Results
 * leave through different channels: statusLiveData for plain closes, finishActivitySource for
 * ValvavanPay and closeView for action points. order stays null until readArguments runs, and
 * every close path stops while it is null.
 */
package com.valvavan.rennenia.viewModels.order

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.ui.dialogs.datePicker.DatePickerDialogFragment
import com.valvavan.base.ui.dialogs.datePicker.DatePickerModel
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.request.ValvavanPayExchangeBody
import com.valvavan.rennenia.ui.genericModel.order.CloseOrderWithValvavanPayModel
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.ActionPointAdditionalData
import java.io.File
import java.util.Calendar
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.NotifyNewOrderUseCase
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.RegistryRepository
import unnamed.ResourceProvider
import io.reactivex.Single
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import unnamed.UserPreferenceKeys
import unnamed.finishWithOrderModel
import unnamed.formatDate
import unnamed.orFalse
import unnamed.DateTimeUtils

/**
 * Holds the signature form state and closes the order, its ValvavanPay variant or an action point
 * once a signature reference exists.
 */
class DrawSignViewModel(
    private val resourceProvider: ResourceProvider,
    private val prefsManager: PrefsManager,
    private val orderManager: OrderManager,
    private val storageManager: PhotoUploader,
    private val registryApi: RegistryRepository,
    private val profileManager: ProfileManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    analyticsManager: ValvavanAnalyticsManager
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val statusLiveData = MutableLiveData<BaseStatus>()
    private var order: Order? = null
    private var orderId: String = ""
    private var closeWithValvavanPay = false
    private var valvavanPayModel: CloseOrderWithValvavanPayModel? = null
    private var signFile: File? = null
    /**
     * Signature reference handed to the last close attempt; while it is non-blank,
     * onSignatureSaved reuses it instead of uploading the image again.
     */
    private var pendingName: String? = null
    /**
     * Stays 0 when the argument key is missing, and the close paths treat 0 as "no action point".
     */
    private var actionPointId = 0
    private var actionPointOnRoute = false
    private val datePickerDialog = MutableLiveData<DialogFragment>()

    val birthDate: MutableLiveData<String> = MutableLiveData()
    val agreementAccepted: MutableLiveData<Boolean> = MutableLiveData(false)
    val name = MutableLiveData("")
    private val documentType = MutableLiveData("")
    val documentNumber = MutableLiveData("")
    val identificationTypes = MutableLiveData<List<String>>()
    val selectedDocumentTypeIndex = MutableLiveData(0)

    /**
     * Empty until an order is loaded, so requiresDocumentNumber, requiresDocumentType and
     * requiresName all report false before readArguments.
     */
    val requiredSigningFields: List<String>
        get() = order?.logisticsRequiredSigningFields ?: emptyList()

    /**
     * Each new name value builds a fresh mapping over documentNumber, so formValid is recomputed
     * when either field changes.
     */
    private fun switchMapName(name: String?) = documentNumber.map {
        areNameAndNumberFilled(name, it)
    }

    // True only while both the name and the document number hold non-blank text
    val formValid: LiveData<Boolean> = name.switchMap(::switchMapName)

    private fun areNameAndNumberFilled(name: String?, number: String?) =
        !name.isNullOrBlank() && !number.isNullOrBlank()

    fun setDocumentType(documentType: String) {
        this.documentType.value = documentType
        // The index is shifted by one: with types ["A", "B"], choosing "B" gives 2, while a value
        // not in the list, or no loaded list, gives -1 + 1 = 0.
        this.selectedDocumentTypeIndex.value =
            (identificationTypes.value?.indexOf(this.documentType.value.orEmpty()) ?: -1) + 1
    }

    fun readArguments(arguments: Bundle) {
        // A missing order_id keeps the previous value, initially empty, and that value is still
        // passed to getOrderById.
        arguments.getString("order_id")?.let { orderId = it }
        closeWithValvavanPay = arguments.getBoolean("close_with_valvavan_pay")
        valvavanPayModel = arguments.getParcelable(
            "data_close_with_valvavan_pay"
        )
        actionPointId = arguments.getInt("KEY_DATA_ACTION_POINT_ID")
        actionPointOnRoute = arguments.getBoolean("action_point_to_on_the_route", false)
        order = orderManager.getOrderById(orderId)
    }

    private fun fillValvavanPayModel(model: CloseOrderWithValvavanPayModel, signatureName: String?) {
        model.urlImageSignature = signatureName
        // The model comes from the arguments and is changed in place; the agreement checkbox value
        // is written into isDrunk.
        model.isDrunk = agreementAccepted.value
        model.birthDate = birthDate.value
    }

    fun isLogisticsOrder() = order?.isLogistics.orFalse()

    fun requiresDocumentNumber() = requiredSigningFields.contains("document_number").orFalse()
    fun requiresDocumentType() = requiredSigningFields.contains("document_type").orFalse()
    fun requiresName() = requiredSigningFields.contains("name").orFalse()

    fun clearPendingName() {
        // After this runs, the next saved signature is uploaded again rather than closed with the
        // earlier reference.
        if (pendingName.isNullOrEmpty().not()) {
            pendingName = null
        }
    }

    fun onSignatureSaved(file: File) {
        signFile = file
        // Blank means no earlier reference exists, so the file is uploaded first. Otherwise the
        // reference kept from an earlier upload is sent straight to the close call again, and the
        // new file is not uploaded.
        if (pendingName.isNullOrBlank()) {
            disposables.add(uploadSignFile())
        } else {
            // A null call, when no order is loaded or no ValvavanPay model was passed, leaves
            // nothing subscribed and shows no loading state.
            callCloseOrder(pendingName)?.let { call ->
                disposables.add(
                    call.doOnSubscribe { showLoading() }
                        .doFinally { hideLoading() }.subscribe({}, ::showServiceError)
                )
            }
        }
    }

    fun closeOrder() {
        val thisOrder = order ?: return
        // Closes without a signature reference. Unlike callCloseOrder, a logistics order also
        // takes the action point route here, even when actionPointId is 0.
        val call = if (isLogisticsOrder() || actionPointId > 0) {
            callServiceToCloseActionPoint(
                thisOrder.id,
                actionPointId,
                null,
                thisOrder.actionPoints.firstOrNull { it.id == actionPointId }?.actionKey
                    ?: "",
                thisOrder.subState,
                thisOrder.storeType
            )
        } else if (closeWithValvavanPay) {
            callServiceToCloseOrderWithValvavanPay(thisOrder, null)
        } else {
            callServiceToCloseOrder(thisOrder, null)
        }
        // Only the ValvavanPay branch can yield null, when its model is missing.
        call?.let {
            disposables.add(
                it.doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }.subscribe({}, ::showServiceError)
            )
        }
    }

    private fun callCloseOrder(signName: String?): Single<Order>? {
        // Stored before the null checks, so a close that fails after an upload keeps the reference
        // for onSignatureSaved to retry.
        pendingName = signName
        val signatureName = signName ?: return null
        val thisOrder = order ?: return null
        return if (actionPointId > 0) {
            callServiceToCloseActionPoint(
                thisOrder.id,
                actionPointId,
                signatureName,
                thisOrder.actionPoints.firstOrNull { it.id == actionPointId }?.actionKey
                    ?: "",
                thisOrder.subState,
                thisOrder.storeType
            )
        } else if (closeWithValvavanPay)
            callServiceToCloseOrderWithValvavanPay(thisOrder, signatureName)
        else
            callServiceToCloseOrder(thisOrder, signatureName)
    }

    // Uploads the signature image, then closes the order with the returned reference
    private fun uploadSignFile() = storageManager.uploadPhoto(
        resourceProvider.getStringWithArgs(
            R.string.path_folder_sign,
            (prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase()),
            profileManager.id
        ), signFile
    ).doOnSubscribe { showLoading() }.flatMapSingle { callCloseOrder(it) }
        .doFinally { hideLoading() }.subscribe({}, ::showServiceError)

    private fun callServiceToCloseActionPoint(
        orderId: String,
        actionPointId: Int,
        signatureName: String?,
        actionKey: String,
        subState: String?,
        storeType: String?
    ): Single<Order> {
        // Both branches send the same form data, with null fields turned into empty strings. The
        // on-route branch then fetches the order again and emits that fresh copy, while the other
        // emits what startActionPointWithData returns. Both call closeView on success.
        val callback =
            if (actionPointOnRoute) {
                orderManager.startActionPointWithData(
                    orderId,
                    actionPointId,
                    ActionPointAdditionalData(
                        documentNumber.value.orEmpty(),
                        documentType.value.orEmpty(),
                        name.value.orEmpty(),
                        signatureName,
                        storeType.orEmpty()
                    ),
                    actionKey,
                    subState
                ).flatMap { orderManager.getOrder(orderId) }.doOnSuccess {
                    closeView()
                }
            } else {
                orderManager.startActionPointWithData(
                    orderId,
                    actionPointId,
                    ActionPointAdditionalData(
                        documentNumber.value.orEmpty(),
                        documentType.value.orEmpty(),
                        name.value.orEmpty(),
                        signatureName,
                        storeType.orEmpty()
                    ),
                    actionKey,
                    subState
                ).doOnSuccess {
                    closeView()
                }
            }
        return callback
    }

    private fun callServiceToCloseOrder(
        order: Order,
        signatureName: String?
    ): Single<Order> {
        // A null signature, as from closeOrder, is sent as an empty string.
        return orderManager.closeOrderWithSignature(
            order,
            signatureName.orEmpty(),
            agreementAccepted.value,
            birthDate.value,
            name.value,
            documentType.value,
            documentNumber.value,
            order.storeType
        ).doOnSuccess {
            // Plain closes report through the status stream. ValvavanPay closes report through
            // finishActivityState instead.
            statusLiveData.postValue(BaseStatus("CLOSED_ORDER", it))
        }
    }

    private fun callServiceToCloseOrderWithValvavanPay(
        order: Order,
        signatureName: String?
    ): Single<Order>? {
        // Without a ValvavanPay model from the arguments, the whole chain yields null and no
        // request is built.
        return valvavanPayModel?.let {
            fillValvavanPayModel(it, signatureName)
            return@let ValvavanPayExchangeBody(it)
        }?.let {
            orderManager.closeWithValvavanPay(
                order,
                it
            )
        }
            ?.doOnSuccess { order ->
                finishActivitySource.postValue(finishWithOrderModel(order))
            }
    }

    /**
     * Receives a CLOSED_ORDER status carrying the closed order, but only from the plain signed
     * close.
     */
    fun getStatus(): LiveData<BaseStatus> = statusLiveData

    /**
     * Empty until readArguments finds order_id.
     */
    fun getOrderId() = orderId

    fun getDatePicker(): LiveData<DialogFragment> = datePickerDialog

    fun showBirthDatePicker() {
        val maxCalendar = Calendar.getInstance()
        // Moves the limit back 18 years while keeping today's month and day; a year Y date becomes
        // the same day in Y - 18.
        maxCalendar.set(Calendar.YEAR, maxCalendar.get(Calendar.YEAR) - 18)
        val dialog = DatePickerDialogFragment.newInstance(
            DatePickerModel(Calendar.getInstance(), maxCalendar),
            true
        )
        with(dialog) {
            setListener(object : DatePickerDialogFragment.FragmentDialogListener {
                override fun onPickedDate(dialog: DialogFragment, date: String) {
                    // The picker returns an ISO string, which is stored in birthDate as
                    // day-month-year, such as 05-03-1990.
                    val calendar = DateTimeUtils.parseIsoCalendar(date)
                    birthDate.postValue(calendar.time.formatDate("dd-MM-yyyy"))
                }
            })
        }
        // Posted rather than shown, so the observing view decides when to display the dialog.
        datePickerDialog.postValue(dialog)
    }

    fun loadDocumentTypes() {
        showLoading()
        disposables.add(
            registryApi.getDocumentTypes()
                .applyLoadingToSingle()
                .subscribe(
                    {
                        // setDocumentType looks up positions in this list, so selections made
                        // before it arrives resolve to index 0.
                        identificationTypes.postValue(it.identificationTypes)
                    },
                    this@DrawSignViewModel::showServiceError
                )
        )
    }
}
