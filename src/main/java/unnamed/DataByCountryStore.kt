package unnamed

import com.valvavan.rennenia.network.models.applicationApi.DataByCountry

/**
 * The last country data received, kept in memory beside its JSON copy in prefs: the settings the app reads
 * through CountryDataManager and RemoteConfig.
 */
fun store(list: List<DataByCountry>) {
    CountryDataManager.store(list)
    RemoteConfig.update(list.mapNotNull { item -> item.value?.let { item.key to it } }.toMap())
}
