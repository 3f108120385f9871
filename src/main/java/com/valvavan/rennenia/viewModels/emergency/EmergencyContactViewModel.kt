/*
 * Loads, edits and saves a single emergency contact through the repository. On creation it fetches
 * the relationship options first and only then fetches the saved contact. That order means the
 * options list is already published when the stored relationship id arrives. The form fields and
 * the has-contact flag are filled only when the server reports an existing contact. Saving uses
 * the has-contact flag to choose between update and create, and finishes the activity on success.
 */
package com.valvavan.rennenia.viewModels.emergency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.network.models.emergency.EmergencyContactRequest
import com.valvavan.rennenia.network.models.emergency.EmergencyContactResult
import com.valvavan.rennenia.network.models.emergency.RelationShipRequest
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.EmergencyContactRepository
import unnamed.NotifyNewOrderUseCase
import io.reactivex.android.schedulers.AndroidSchedulers

class EmergencyContactViewModel(
    private val api: EmergencyContactRepository,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    /**
     * The fields start empty and relationship id 0. If nothing is loaded or edited, these defaults
     * are what buildRequest sends.
     */
    private val nameLiveData = MutableLiveData<String>("")
    private val telephoneLiveData = MutableLiveData<String>("")
    private val emailLiveData = MutableLiveData<String>("")
    private val relationShipIdLiveData = MutableLiveData<Int>(0)
    private val hasEmergencyContactLiveData = MutableLiveData<Boolean>(false)
    private val relationShipsLiveData = MutableLiveData<List<RelationShipRequest>>()

    init {
        loadInformation()
    }

    /**
     * The map step only records the relationships and discards them from the chain. The filter
     * turns the chain into a Maybe, so when no contact exists the success callback never runs and
     * the fields keep their defaults.
     */
    private fun loadInformation() {
        disposables.add(
            applyLoadingToSingle(
                api.getRelationships()
            )
                .map { relationShipRequests ->
                    relationShipsLiveData.value = relationShipRequests
                }
                .flatMap {
                    api.getContact()
                }
                .filter { it.hasEmergencyContact }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { this.populateFields(it) },
                    { showServiceError(it) }
                )
        )
    }

    /**
     * These getters return MutableLiveData, so callers can write to the fields directly.
     * buildRequest reads whatever value was written last.
     */
    fun getNameLiveData(): MutableLiveData<String> {
        return nameLiveData
    }

    fun getRelationShipIdLiveData(): LiveData<Int> {
        return relationShipIdLiveData
    }

    fun getTelephoneLiveData(): MutableLiveData<String> {
        return telephoneLiveData
    }

    fun getHasEmergencyContactMutable(): MutableLiveData<Boolean> {
        return hasEmergencyContactLiveData
    }

    fun getHasEmergencyContact(): LiveData<Boolean> {
        return hasEmergencyContactLiveData
    }

    fun getRelationShips(): LiveData<List<RelationShipRequest>> {
        return relationShipsLiveData
    }

    /**
     * On success the activity is finished with a result model. On failure the error is shown and
     * the fields are kept.
     */
    fun saveInformation() {
        disposables.add(
            applyLoadingToCompletable(
                createSaveCall()
            )
                .subscribe(
                    { finishActivitySource.value = FinishActivityModel(0x420) },
                    { showServiceError(it) }
                )
        )
    }

    private fun createSaveCall() =
        if (getHasEmergencyContact().value == true) {
            api.updateContact(buildRequest())
        } else {
            api.createContact(buildRequest())
        }

    private fun buildRequest() = EmergencyContactRequest(
        nameLiveData.value ?: "",
        telephoneLiveData.value ?: "",
        relationShipIdLiveData.value ?: 0,
        emailLiveData.value ?: "",
    )

    private fun populateFields(response: EmergencyContactResult) {
        nameLiveData.value = response.name
        emailLiveData.value = response.email
        telephoneLiveData.value = response.telephone
        relationShipIdLiveData.value = response.relationShip

        // Setting this flag makes the next save call update instead of create.
        hasEmergencyContactLiveData.value = true
    }

    fun selectRelationShip(itemSelected: String) {
        // Matches the selected item by relationship name. If no name matches, or the list has not
        // loaded yet, the id is set to -1. postValue is used, so the new id reaches observers
        // asynchronously on the main thread.
        relationShipIdLiveData.postValue(
            relationShipsLiveData.value?.find {
                it.name == itemSelected
            }?.id ?: -1
        )
    }

    fun getEmailLiveData(): MutableLiveData<String> {
        return emailLiveData
    }
}
