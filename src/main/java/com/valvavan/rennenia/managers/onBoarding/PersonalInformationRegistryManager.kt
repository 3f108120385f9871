/*
 * Holds one BasicInformationModel inside a StateLiveData and edits it field by field as the
 * personal-information form is filled in during onboarding. The name, last name, birth date and
 * gender setters all go through updateBasicInformation, which picks a model field from a type
 * string. Each change runs in basicInformation.update with a lambda that changes and returns the
 * same model instance. Observers get the model through getBasicInformation, and
 * applyStateInformation marks which fields are required.
 */
package com.valvavan.rennenia.managers.onBoarding

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.network.models.registry.PreCreatedStateInformationResponse
import com.valvavan.rennenia.network.models.registry.StateInformationResponse
import com.valvavan.rennenia.network.models.registry.TransportMediaCity
import com.valvavan.rennenia.ui.genericModel.BasicInformationModel
import unnamed.StateLiveData
import unnamed.update

class PersonalInformationRegistryManager {
    private val basicInformation: StateLiveData<BasicInformationModel> = StateLiveData(BasicInformationModel())

    fun getCurrentBasicInformation(): BasicInformationModel? = basicInformation.value

    /**
     * Gives an empty string when there is no current model or its secondaryText is null.
     */
    fun getDataOrEmpty(): String = basicInformation.value?.secondaryText ?: ""

    fun getTransportDescription(): String? = getCurrentBasicInformation()?.textField?.get()

    // "M" when the selected option is the given index, "F" otherwise
    fun updateGender(index: Int, selectedIndex: Int) {
        // Any selectedIndex other than index gives "F": with index 0, a selectedIndex of 0 gives
        // "M" and 2 gives "F".
        updateBasicInformation("TYPE_GENDER", if (selectedIndex == index) "M" else "F")
    }

    /**
     * Only the TYPE_TRANSPORT branch sets pairValue, so this is false until a transport has been
     * chosen.
     */
    fun isTransportKey(key: String) = getCurrentBasicInformation()?.pairValue?.first == key

    fun getBasicInformation(): LiveData<BasicInformationModel> {
        return basicInformation
    }

    fun setBirthDate(date: String) {
        updateBasicInformation("TYPE_BIRTHDATE", date)
    }

    fun setHasReferred(hasReferred: Boolean) {
        basicInformation.update {
            it.isValidated = hasReferred
            it
        }
    }

    fun setLastName(lastName: String) {
        updateBasicInformation("TYPE_LAST_NAME", lastName)
    }

    fun setName(name: String) {
        updateBasicInformation("TYPE_NAME", name)
    }

    fun setReferred(id: String) {
        basicInformation.update {
            it.fourthValue.set(id)
            it
        }
    }

    /**
     * Maps each response flag to the matching required flag: birth date to sixth, first name to
     * second, last name to third, gender to fifth.
     */
    fun setStateInformation(information: PreCreatedStateInformationResponse) {
        basicInformation.update {
            it.sixthValueRequired.set(information.showBirthDate)
            it.secondValueRequired.set(information.showFirstName)
            it.thirdValueRequired.set(information.showLastNate)
            it.fifthValueRequired.set(information.showGender)
            it
        }
    }

    /**
     * Both the type string and the runtime type of value must match a branch, or the model comes
     * back unchanged; for example, ("TYPE_NAME", 5) changes nothing.
     */
    fun updateBasicInformation(dataType: String, value: Any) {
        basicInformation.update {
            if (dataType == "TYPE_BIRTHDATE" && value is String) {
                it.sixthValue.set(value.toString())
            } else if (dataType == "TYPE_NAME" && value is String) {
                it.secondValue.set(value.toString())
            } else if (dataType == "TYPE_LAST_NAME" && value is String) {
                it.thirdValue.set(value.toString())
            } else if (dataType == "TYPE_GENDER" && value is String) {
                it.fifthValue.set(value.toString())
            } else if (dataType == "TYPE_TRANSPORT" && value is TransportMediaCity) {
                // Stores the key and description together so that isTransportKey and
                // getTransportDescription read the same selection.
                it.pairValue = Pair(value.key, value.description)
                it.textField.set(value.description)
            }
            it
        }
    }

    fun applyStateInformation(stateInformationResponse: StateInformationResponse) {
        // A null preCreatedStateInformation leaves the required flags as they were.
        stateInformationResponse.preCreatedStateInformation?.also { setStateInformation(it) }
    }
}
