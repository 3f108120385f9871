/*
 * Drives a daily payment screen, covering payment info, requests to advance the balance and
 * changes to how often payouts happen. Each of the three server calls runs through
 * applySchedulers, is added to disposables, and sends any error to showServiceError. A successful
 * result goes to a private response handler, which ignores null and posts to the LiveData the
 * screen observes. Creating the object starts the payment-info request at once. setNewFrequency
 * must be called before processNewFrequency, or an empty frequency is sent.
 */
package com.rennenia.earnings.ui.finances.dailyPayment

import android.text.SpannableStringBuilder
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import unnamed.BaseEarningsViewModel
import com.rennenia.earnings.models.AdvanceMyBalance
import com.rennenia.earnings.models.ResponseDailyPayment
import com.rennenia.earnings.models.ResponseSaveDailyFrequency
import unnamed.DateTimeUtils
import unnamed.DialogManager
import unnamed.LayoutIdentifiers
import unnamed.MutableLiveValue
import unnamed.PaymentsApi
import unnamed.ProfileUserManager
import unnamed.SnackBarMessage
import unnamed.StringResourceIds
import unnamed.applySchedulers

class DailyPaymentViewModel(
    private val paymentsApi: PaymentsApi,
    private val profileManager: ProfileUserManager,
    private val dialogManager: DialogManager
) : BaseEarningsViewModel() {

    /**
     * Only this class writes to these three holders; the screen reads them through the LiveData
     * getters near the end of the class.
     */
    private val dailyPaymentData: MutableLiveValue<ResponseDailyPayment> = MutableLiveValue()
    private val pendingStatus: MutableLiveValue<Boolean> = MutableLiveValue(false)
    private val saveFrequencyData: MutableLiveValue<ResponseSaveDailyFrequency> = MutableLiveValue()

    /**
     * These start with defaults and are filled by the first payment-info response, so
     * getOperationCost returns 0.0 and getFrequency returns "" until that response arrives.
     */
    private var operationCost: Double = 0.0
    private var newFrequency: String = ""
    private var frequency: String = ""
    private var isDiamond: Boolean = false

    init {
        // Read once at construction, so a later change of level is not seen here. It is set before
        // the request on the next line starts.
        isDiamond = profileManager.getStorekeeperLevel().lowercase() == "diamond"
        getInfoDailyPayment()
    }


    /**
     * A null response changes nothing. When it is not null, the cached fields are set before the
     * LiveData values are posted.
     */
    private fun responseDailyPayment(response: ResponseDailyPayment?) {
        response?.let {
            frequency = it.frequency
            val pendingRequest = it.requestedFrequency
            operationCost = it.operationCost
            // The pending flag is true when the server reports any non-empty requested frequency.
            // For example, "" gives false.
            pendingStatus.postValue(it.requestedFrequency != "")
            dailyPaymentData.postValue(it)
        }
    }

    private fun responseProcessAdvanceMyBalance(advance: AdvanceMyBalance?) {
        advance?.let {
            // Only users who are not diamond get the confirmation dialog, but the pending status
            // below is posted for every user.
            if (!isDiamond) {
                dialogFragmentsSource.postValue(
                    dialogManager.newConfirmationDialog(
                        LayoutIdentifiers.advanceBalance,
                        StringResourceIds.advanceBalanceMessage
                    )
                )
            }
            // The status is compared without regard to case, so "pending" gives true. A null
            // status gives false.
            val desiredStatus = it.status?.uppercase() == "PENDING"
            pendingStatus.postValue(desiredStatus)
        }
    }

    private fun responseSaveFrequency(responseSaveFrequency: ResponseSaveDailyFrequency?) {
        responseSaveFrequency?.let {
            saveFrequencyData.postValue(it)
        }
    }

    private fun getInfoDailyPayment(){
        // Profiles without a level are queried as "danger".
        val storekeeperLevel = profileManager.getStorekeeperLevel().ifEmpty { "danger" }
        disposables.add(
            paymentsApi.getDailyPayment(
                storekeeperLevel.lowercase(),
                profileManager.getStorekeeperCode()
            )
                .applySchedulers()
                .subscribe(
                    { responseDailyPayment(it) },
                    { showServiceError(it) }
                )
        )
    }

    private fun processAdvanceMyBalance(){
        // Uses today's date as yyyy-MM-dd and sends the storekeeper code as the city id.
        val balanceRequest = AdvanceMyBalance(
            storekeeperId = profileManager.id,
            dateFrom = DateTimeUtils.formatNow("yyyy-MM-dd"),
            cityId = profileManager.getStorekeeperCode(),
            processed = false
        )
        disposables.add(
            paymentsApi.advanceMyBalance(balanceRequest)
                .applySchedulers()
                .subscribe(
                    { responseProcessAdvanceMyBalance(it) },
                    { showServiceError(it) }
                )
        )
    }

    fun setNewFrequency(frequency: String){
        newFrequency = frequency
    }

    /**
     * Builds the dialog but does not show it, so the caller must display it. The advance request
     * is sent only when the user accepts.
     */
    fun showDialogInformation(subtitle: SpannableStringBuilder): DialogFragment {
        return dialogManager.newConfirmationDialog(
            { processAdvanceMyBalance() },
            StringResourceIds.dialogInformationTitle,
            StringResourceIds.dialogInformationAccept,
            LayoutIdentifiers.dialogInformation,
            null,
            subtitle,
            true
        )
    }

    fun showNotification(messageResId: Int, drawableResId: Int, isErrorResource: Boolean){
        snackBarSource
            .postValue(
                SnackBarMessage.MessageWithLayout(
                    "type_notification",
                    messageResId,
                    0,
                    drawableResId,
                    isErrorResource))
    }

    /**
     * The triple holds the name, the level and the image, in that order.
     */
    fun getProfileInfo(): Triple<String, String, String> {
        return Triple(
            first = profileManager.getStorekeeperName(),
            second = profileManager.getStorekeeperLevel(),
            third = profileManager.getStorekeeperImage()
        )
    }

    fun getOperationCost() = operationCost

    fun getFrequency(): String = frequency

    fun getNewFrequency(): String = newFrequency

    fun isDiamond(): Boolean = isDiamond

    fun getDailyPaymentData(): LiveData<ResponseDailyPayment> = dailyPaymentData

    fun getPendingStatus(): LiveData<Boolean> = pendingStatus

    fun getSaveFrequencyData(): LiveData<ResponseSaveDailyFrequency> = saveFrequencyData

    /**
     * Sends the stored frequency in upper case, so "weekly" becomes "WEEKLY". The cached frequency
     * field is not updated here.
     */
    fun processNewFrequency(){
        disposables.add(
            paymentsApi.saveDailyFrequency(
                mapOf(
                    "new_frequency" to newFrequency.uppercase(),
                    "storekeeper_id" to profileManager.id))
                .applySchedulers()
                .subscribe(
                    { responseSaveFrequency(it) },
                    { showServiceError(it) }
                )
        )
    }


}
