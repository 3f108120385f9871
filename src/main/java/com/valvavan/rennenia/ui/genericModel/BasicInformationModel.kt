/*
 * Holds the state of the basic-information step on top of InformationRegistry's observable values.
 * One shared callback, attached to six observable fields, recomputes isComplete on each change and
 * pushes the result into completeFlag and statusField. The *Required flags decide which fields
 * must be non-blank, and isValidated turns on the secondary-text check.
 */
package com.valvavan.rennenia.ui.genericModel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.valvavan.rennenia.enums.registry.StatusStep

class BasicInformationModel : InformationRegistry() {
    /**
     * Created lazily on its first use in init, and shared by all six fields. Each change sets
     * completeFlag and switches statusField between COMPLETED and SELECTED.
     */
    private val propertyChanged: Observable.OnPropertyChangedCallback by lazy {
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val complete = isComplete
                completeFlag.set(complete)
                statusField.set(if (complete) StatusStep.COMPLETED else StatusStep.SELECTED)
            }
        }
    }

    val textField : ObservableField<String> = ObservableField("")
    var completeFlag = ObservableBoolean(false)
    var statusField = ObservableField(StatusStep.SELECTED)
    var isValidated: Boolean = false

    var fifthValueRequired = ObservableBoolean(true)
    var secondValueRequired = ObservableBoolean(true)
    var thirdValueRequired = ObservableBoolean(true)
    val sixthValueRequired = ObservableBoolean(true)

    /**
     * Only these values trigger a recompute. Changes to the *Required flags, isValidated or pairValue
     * wait for the next field change.
     */
    init {
        secondValue.addOnPropertyChangedCallback(propertyChanged)
        thirdValue.addOnPropertyChangedCallback(propertyChanged)
        fourthValue.addOnPropertyChangedCallback(propertyChanged)
        fifthValue.addOnPropertyChangedCallback(propertyChanged)
        sixthValue.addOnPropertyChangedCallback(propertyChanged)
        textField.addOnPropertyChangedCallback(propertyChanged)
    }

    /**
     * A field passes when it is not required, or when its value, with null treated as "", has a
     * non-whitespace character. For example, required with "  " fails, and not required with null
     * passes.
     */
    private fun isFieldValid(isRequired: Boolean, fieldValue: String?) = !isRequired || !fieldValue.orEmpty().isBlank()
    val gatewayText get() = "${fifthValue.get()}"
    val secondaryText get() = "${fourthValue.get()}"
    /**
     * Always true while isValidated is false; once it is true, secondaryText must be non-blank.
     */
    private val isSecondaryValid: Boolean get() = (isValidated && secondaryText.isNotBlank()) || !isValidated
    val primaryText get() = "${sixthValue.get()}"
    /** The referrer's code, as PersonalInformationRegistryManager.setReferred stores it ("" when none). */
    val referralCode: String get() = fourthValue.get().orEmpty()

    /**
     * All six conditions must hold. pairValue.second must be non-blank whatever the required flags
     * say, and textField only triggers the recompute without being checked itself.
     */
    val isComplete: Boolean
        get() =
                isFieldValid(secondValueRequired.get(), secondValue.get()) &&
                isFieldValid(thirdValueRequired.get(), thirdValue.get())  &&
                isFieldValid(sixthValueRequired.get(), primaryText)           &&
                isFieldValid(fifthValueRequired.get(), gatewayText)           &&
                (pairValue.second.isNotBlank())                           &&
                isSecondaryValid

    /**
     * Joins secondValue and thirdValue with one space.
     */
    val fullText: String get() = "${secondValue.get()} ${thirdValue.get()}"
}
