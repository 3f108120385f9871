/*
 * Drives a form for requesting a charge, in which the user picks one of three reasons and types a
 * text before submitting. The title comes from remote config, and the key depends on a support
 * mode that is also read from remote config. selectOption keeps exactly one reason flag set for
 * inputs 1 to 3. submit checks that the text is not blank and that a flag is set, then hides the
 * form and emits a formatted message on chargeResult. If the form is not valid, it shows an error
 * snackbar instead.
 */
package com.valvavan.rennenia.viewModels.support.live

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import androidx.lifecycle.MutableLiveData
import unnamed.RemoteConfig
import unnamed.ResourceProvider

class RequestChargeViewModel(
    private val resourceProvider: ResourceProvider
) : AndroidViewModel() {

    // Properties
    private val supportMode: String by lazy {
        // The value is upper-cased so that a lower-case "live" still matches TYPE_LIVE, and
        // TYPE_LIVE is also the fallback passed in.
        RemoteConfig.get("support_type_for_charges", TYPE_LIVE).toUpperCase()
    }

    private val chargeResultSource = MutableLiveData<String>()

    // Observable state
    val title = ObservableField("")
    val distanceSelected = ObservableBoolean()
    val waitingTimeSelected = ObservableBoolean()
    val complexitySelected = ObservableBoolean()
    private val otherInput = ObservableField("")
    val inputText = ObservableField("")
    val formVisible = ObservableBoolean(true)

    val chargeResult: LiveData<String>
        get() = chargeResultSource

    // Constructor
    init {
        // Reading supportMode here forces the lazy value at construction. Any mode other than LIVE
        // uses the post title key.
        title.set(
            when (supportMode) {
                TYPE_LIVE -> RemoteConfig.get("request_charge_live_1", "")
                else -> RemoteConfig.get("request_charge_post_1", "")
            }
        )
    }

    // Functions
    fun selectOption(option: Int) {
        // Any other number leaves the current selection unchanged.
        when (option) {
            1 -> setOptionStates(true, false, false)
            2 -> setOptionStates(false, true, false)
            3 -> setOptionStates(false, false, true)
        }
    }

    private fun setOptionStates(distance: Boolean, waitingTime: Boolean, complexity: Boolean) {
        distanceSelected.set(distance)
        waitingTimeSelected.set(waitingTime)
        complexitySelected.set(complexity)
    }

    private fun isFormValid(): Boolean {
        // Text made only of whitespace counts as empty, so " " fails validation.
        val isInputNotEmpty = !(inputText.get()).isNullOrBlank()
        return isInputNotEmpty && (distanceSelected.get() ||
                waitingTimeSelected.get() ||
                complexitySelected.get())
    }

    private fun getSelectedOptionLabel(): String {
        // The checks run in a fixed order. If no flag is set, the result falls through to the
        // complexity label, but submit calls this only after validation has passed.
        val labelRes = when {
            distanceSelected.get() -> R.string.request_charge_option_distance
            waitingTimeSelected.get() -> R.string.request_charge_option_waiting_time
            else -> R.string.request_charge_option_complexity
        }
        return resourceProvider.getString(labelRes)
    }

    private fun buildChargeMessage(): String {
        // The selected reason's label and the typed text are the two format arguments, in that
        // order.
        return resourceProvider.getStringWithArgs(
            R.string.request_charge_format_live,
            getSelectedOptionLabel(),
            inputText.get().orEmpty()
        )
    }

    fun reset() {
        distanceSelected.set(false)
        complexitySelected.set(false)
        waitingTimeSelected.set(false)
        // formVisible is left untouched, so a form hidden by a successful submit stays hidden
        // after reset.
        inputText.set("")
    }

    fun submit() {
        if (isFormValid()) {
            // The form is hidden before the result is emitted, so observers see it hidden when the
            // message arrives.
            formVisible.set(false)
            chargeResultSource.setValue(buildChargeMessage())
        } else {
            showSnackBarResource(
                "type_error",
                R.string.error_empty_fields,
                0
            )
        }
    }

    companion object {
        private const val TYPE_LIVE = "LIVE"
    }
}
