/*
 * Keeps a set of order bundle ids in preferences as JSON, under the pending-bundles-to-notify key.
 * Each change loads the whole set, edits a copy and writes all of it back.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvavan.rennenia.network.models.orders.OrderBundle

class HiddenOrdersStore(private val prefsManager: PrefsManager) {
    private fun saveHiddenIds(ids: Set<String>) {
        prefsManager.putJson(UserPreferenceKeys.pendingBundleIdsToNotifyKey, ids)
    }

    // Nothing stored reads as the key's default, an empty list.
    fun loadHiddenIds(): Set<String> =
        Gson().fromJson(prefsManager.getString(UserPreferenceKeys.pendingBundleIdsToNotifyKey), HiddenIdsTypeToken().type)

    fun removeOrders(vararg ordersToShow: OrderBundle) {
        // Ids that are not in the set are ignored, and the set is saved even when nothing changed.
        val ids = loadHiddenIds().toHashSet().apply {
            removeAll(ordersToShow.map { it.id })
        }
        saveHiddenIds(ids)
    }

    fun addOrderList(ordersToShow: List<OrderBundle>) {
        val ids = loadHiddenIds().toHashSet().apply {
            // Ids that are already present are not duplicated.
            addAll(ordersToShow.map { it.id })
        }
        saveHiddenIds(ids)
    }

    /**
     * Gives Gson the generic HashSet<String> type, which type erasure would otherwise hide.
     */
    class HiddenIdsTypeToken : TypeToken<HashSet<String>>()
}
