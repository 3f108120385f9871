package unnamed

import com.evdator.registry.ui.models.SelectionItemModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * The state of editing one registry field from the candidate's summary (instead of filling it
 * during registration): whether an edit is under way, the new text value (a telephone, an e-mail)
 * and the newly chosen city.
 */
class EventLogger @Inject constructor() {

    private var editing = false
    private var editedValue: String? = null
    private val editedCity = MutableStateFlow<SelectionItemModel?>(null)

    fun startEditing() {
        editing = true
    }

    fun isEditing(): Boolean = editing

    /**
     * Setting a value also starts the edit.
     */
    fun setEditedValue(value: String) {
        editedValue = value
        editing = true
    }

    fun getEditedValue(): String = editedValue.orEmpty()

    fun setEditedCity(city: SelectionItemModel) {
        editedCity.value = city
    }

    fun getEditedCity(): SelectionItemModel? = editedCity.value

    fun getNewCity(): StateFlow<SelectionItemModel?> = editedCity

    /**
     * Ends the edit and forgets what was edited.
     */
    fun finishEditing() {
        editing = false
        editedValue = null
        editedCity.value = null
    }
}
