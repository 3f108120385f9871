/*
 * Drives a reason picker. Selecting a reason publishes it and sets whether submit is available.
 * The "other" note switches to a custom-text mode that clears enabled until back is pressed.
 * selectReason must run before getReasonDetailOrDefault, because reasonDetail is lateinit and
 * reading it earlier throws.
 */
package unnamed

import android.text.Editable
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.viewModels.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ReasonDetailViewModel : AndroidViewModel() {

    private val enabledState = MutableLiveData(true)
    private val submitState = MutableLiveData(false)
    private val selectedReasonState = MutableLiveData<ReasonDetail?>()
    private val backEvent = MutableLiveData<Unit>()
    lateinit var reasonDetail: ReasonDetail
    /**
     * False while in custom-text mode. It decides whether back leaves the screen or only exits
     * that mode.
     */
    private var isDefaultReason = true
    private var customReasonText = ""

    val enabled: LiveData<Boolean> = enabledState
    val submitEnabled: LiveData<Boolean> = submitState
    val selectedReason: LiveData<ReasonDetail?> = selectedReasonState
    val back: LiveData<Unit> = backEvent

    private fun updateSubmitState(reasonDetail: ReasonDetail) {
        // For "other", enabled and submit both go false. Submit turns on only once
        // onCustomReasonChanged sees non-blank text.
        if (reasonDetail.note == "other") {
            isDefaultReason = false
            enabledState.setValue(false)
            submitState.setValue(false)
        } else {
            submitState.setValue(true)
        }
    }

    fun getReasonDetailOrDefault(): ReasonDetail {
        // For "other", a new ReasonDetail with the same id and note carries the typed text as its
        // message. customReasonText keeps the last typed value, even after re-selecting.
        val defaultReasonDetail = if (reasonDetail.note != "other") reasonDetail else null
        return defaultReasonDetail
            ?: ReasonDetail(id = reasonDetail.id, message = customReasonText, note = reasonDetail.note)
    }

    fun onBackPressed() {
        // In custom mode the first back press only restores enabled and leaves submit off. A
        // second press emits the back event.
        if (isDefaultReason) {
            backEvent.setValue(Unit)
        } else {
            isDefaultReason = true
            enabledState.setValue(true)
            submitState.setValue(false)
        }
    }

    fun selectReason(reasonDetail: ReasonDetail) {
        this.reasonDetail = reasonDetail
        this.selectedReasonState.setValue(reasonDetail)
        updateSubmitState(reasonDetail)
    }

    fun onCustomReasonChanged(editable: Editable) {
        customReasonText = editable.toString()
        // Whitespace-only text such as "  " keeps submit off.
        val isValid = editable.toString().isNotBlank()
        submitState.setValue(isValid)
    }

}
