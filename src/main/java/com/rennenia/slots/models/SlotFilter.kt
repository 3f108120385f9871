/*
 * Keeps two LiveData filter sets: a draft that toggles change, and an applied set that observers
 * act on. applyFilters copies the draft to the applied set, and resetFiltersOnEdit copies the
 * applied set back. The applied set is saved to and restored from a state map.
 */
package com.rennenia.slots.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.booleanOrFalse

private const val KEY_APPLIED_FILTERS = "KEY_APPLIED_FILTERS"

class SlotFilter {
    private val editableFilters = MutableLiveData(SlotFiltersModel())
    private val applyFiltersChanged = MutableLiveData(SlotFiltersModel())

    fun applyFilters() {
        // A null draft leaves the applied set unchanged.
        editableFilters.value?.let {
            applyFiltersChanged.value = it
        }
    }

    fun clearTimeFilters() {
        // Clears every time-of-day flag but keeps the applied available flag, in both the draft
        // and the applied set.
        val filters = SlotFiltersModel(
            available = applyFiltersChanged.value?.available.booleanOrFalse()
        )
        editableFilters.value = filters
        applyFiltersChanged.value = filters
    }

    fun onApplyFiltersChanged(): LiveData<SlotFiltersModel> = applyFiltersChanged

    fun onEditableFiltersChanged(): LiveData<SlotFiltersModel> = editableFilters

    fun resetFiltersOnEdit() {
        editableFilters.value = onApplyFiltersChanged().value ?: SlotFiltersModel()
    }

    fun restoreFiltersState(instanceState: Map<String, Any?>) {
        val state = instanceState[KEY_APPLIED_FILTERS] as? SlotFiltersModel
        if (state != null) {
            // postValue defers both updates, so observers see the restored state only later.
            applyFiltersChanged.postValue(state)
            editableFilters.postValue(state)
        }
    }

    fun setFilterState(state: MutableMap<String, Any?>) {
        state[KEY_APPLIED_FILTERS] = applyFiltersChanged.value
    }

    fun toggleFilterValue(type: FiltersTypeList, applyFiltersChanged: Boolean = false) {
        // Changing a copy emits a new instance instead of changing the object that observers
        // already hold.
        val oldModel = editableFilters.value?.copy()
        oldModel?.let {
            when (type) {
                FiltersTypeList.MORNING -> it.morning = !it.morning
                FiltersTypeList.NOON -> it.noon = !it.noon
                FiltersTypeList.AFTERNOON -> it.afternoon = !it.afternoon
                FiltersTypeList.NIGHT -> it.night = !it.night
                FiltersTypeList.EARLY -> it.early = !it.early
                FiltersTypeList.AVAILABLE -> it.available = !it.available
            }
            editableFilters.value = it
            if (applyFiltersChanged) {
                // this. is needed because the Boolean parameter shadows the property.
                this.applyFiltersChanged.value = it
            }
        }
    }
}
