/*
 * Keeps guided-experience data in two forms. A model is persisted as JSON in preferences and read
 * back through Gson, and a state flow of item maps is exposed read-only. A separate published flag
 * records whether the experience was shown, and saving a model also sets that flag to true.
 */
package unnamed

import com.google.gson.Gson
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.network.models.guidedExperience.FirebaseGuidedExperienceModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GuidedExperienceRepository(
    private val prefsManager: PrefsManager,
    private val gson: Gson
) {

    private val flow = MutableStateFlow<List<Map<String, Any>>?>(null)

    private val readOnlyFlow: StateFlow<List<Map<String, Any>>?> = flow.asStateFlow()

    private val shownLiveData = PublishLiveData(false)

    fun loadGuidedExperience(): FirebaseGuidedExperienceModel? =
        try {
            gson.fromJson(
                prefsManager.getString(UserPreferenceKeys.dataGuidedExperienceKey),
                FirebaseGuidedExperienceModel::class.java
            )
        } catch (e: Exception) {
            // Any exception while reading or parsing is logged and becomes null, so callers cannot
            // tell a missing entry from a corrupt one.
            DebugLog.log(this::class.java.simpleName, e.message)
            null
        }

    fun getGuidedExperienceFlow(): StateFlow<List<Map<String, Any>>?> {
        return readOnlyFlow
    }

    fun isShown(): Boolean {
        return shownLiveData.value.orFalse()
    }

    fun saveGuidedExperience(model: FirebaseGuidedExperienceModel) {
        setShown(true)
        prefsManager.putJson(UserPreferenceKeys.dataGuidedExperienceKey, model)
    }

    /**
     * StateFlow conflates by equality, so emitting a list equal to the current one does not notify
     * collectors again.
     */
    suspend fun emitItems(list: List<Map<String, Any>>) = flow.emit(list)

    fun setShown(boolean: Boolean) {
        shownLiveData.value = boolean
    }

}
