package unnamed

import com.google.gson.reflect.TypeToken
import com.valvavan.rennenia.referrals.network.models.SyncContactItem

/**
 * Keeps the contacts returned by the last referrals sync, stored as JSON in the preferences so
 * they survive a restart. contacts is null until a sync has been saved.
 */
class SyncedContactsManager(private val prefsManager: PrefsManager) {

    private val contactsKey = SettingsPreferenceKey("REFERRALS", "synced_contacts", "")

    val contacts: List<SyncContactItem>?
        get() = if (prefsManager.contains(contactsKey)) {
            prefsManager.getObject(contactsKey, object : TypeToken<List<SyncContactItem>>() {}.type)
        } else {
            null
        }

    fun saveContacts(contacts: List<SyncContactItem>) {
        prefsManager.putJson(contactsKey, contacts)
    }
}
