/*
 * Persists one map from order id to delivery evidence as a JSON string under a single preference
 * key. Every read and write reloads the whole map through Gson, so saveEvidence and removeEvidence
 * are load-modify-store cycles with no caching between calls.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvavan.rennenia.ui.genericModel.DeliveryEvidenceModel

/**
 * Store for delivery evidences by order id, kept through [PrefsManager]
 *
 */
class DeliveryEvidenceStore(private val prefsManager: PrefsManager) {

    /**
     * Deserializes the stored string with EvidenceMapType, so that Gson builds the values as
     * DeliveryEvidenceModel rather than as generic maps.
     */
    private fun loadEvidenceMap(): HashMap<String, DeliveryEvidenceModel> {
        return Gson().fromJson<HashMap<String, DeliveryEvidenceModel>>(
            prefsManager.getString(UserPreferenceKeys.deliveryEvidencesByOrderIdsKey), EvidenceMapType().type
        )
    }

    private fun saveEvidenceMap(map: HashMap<String, DeliveryEvidenceModel>) {
        prefsManager.putJson(UserPreferenceKeys.deliveryEvidencesByOrderIdsKey, map)
    }

    /**
     * Returns null when the order id has no entry.
     */
    fun getEvidence(orderId: String): DeliveryEvidenceModel? {
        return loadEvidenceMap()[orderId]
    }

    fun saveEvidence(orderId: String, deliveryEvidence: DeliveryEvidenceModel) {
        val map = loadEvidenceMap()
        map[orderId] = deliveryEvidence
        saveEvidenceMap(map)
    }

    fun removeEvidence(orderId: String) {
        val map = loadEvidenceMap()
        map.remove(orderId)
        saveEvidenceMap(map)
    }

    /**
     * Keeps the generic type information of the map for deserialization
     */
    private class EvidenceMapType :
        TypeToken<HashMap<String, DeliveryEvidenceModel>>()
}
