/*
 * Lists the selectable reasons for one form field and reports the chosen reason as a navigation
 * action. findFieldsFor looks up the field in the payment form state and publishes its reasons,
 * setSelectedReason records the user's pick, and confirmSelection or emitReason posts a direction
 * back to the card form. The selection is held only in this view model and is not cleared after
 * confirming.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import androidx.navigation.NavDirections

class ReasonViewModel(
    private val shoppingCardManager: PaymentFormState,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase,analyticsManager) {
    private val reasonsLiveData = MutableLiveData<List<ReasonDetail>>()
    private val resultLiveData = ConsumerLiveData<NavDirections>()
    /**
     * Held until confirmSelection, and a null value confirms with no reason.
     */
    private var selectedReason: ReasonDetail? = null

    fun setSelectedReason(selectedReason: ReasonDetail?) {
        this.selectedReason = selectedReason
    }

    /*SELECTION*/
    private fun buildReasons(cardField: BankAccountFormModel): List<ReasonDetail> =
        mutableListOf<ReasonDetail>().apply {
            // A field with no rules or values yields an empty list, and rules without a
            // description are skipped. A reason is marked selected when its description equals the
            // field's valueSelected ignoring case, so "Lost" matches "lost". Each reason carries
            // the field id as its note.
            cardField.rules?.getValues()?.forEach {
                val reason = it.description
                val id = it.internalId
                val selected = reason.equals(cardField.valueSelected, true)
                if (reason != null) {
                    add(
                        ReasonDetail(
                            id = id,
                            message = reason,
                            selected = selected,
                            note = cardField.id
                        )
                    )
                }
            }
        }.toList()

    fun emitReason(reasonDetail: ReasonDetail? = null) {
        // A null detail still navigates, carrying no reason.
        resultLiveData.postValue(CardSelectorDirections.toCardFormAction(reasonDetail))
    }

    fun confirmSelection() = emitReason(selectedReason)

    /*EXTERNAL*/
    fun findFieldsFor(fieldId: String) {
        // An unknown field id leaves the current list as it is. Assigning value requires the main
        // thread.
        val cardField = shoppingCardManager.findFieldById(fieldId) ?: return
        reasonsLiveData.value = buildReasons(cardField)
    }

    /*GETTERS*/
    fun getResultLiveData(): LiveData<NavDirections> = resultLiveData

    fun getReasonsLiveData(): LiveData<List<ReasonDetail>> = reasonsLiveData
}
