package unnamed

import com.valvavan.rennenia.network.models.applicationApi.DataByCountry

/**
 * The settings of the courier's country (key and value pairs from the country data service),
 * kept in memory once stored. A key the country lacks, or has without a value, gives the default.
 */
object CountryDataManager {

    @Volatile
    private var values: Map<String, String?> = emptyMap()

    fun store(list: List<DataByCountry>) {
        values = list.associate { it.key to it.value }
    }

    fun get(key: String): String? = values[key]

    fun get(key: String, default: String): String = values[key] ?: default

    val isMexico: Boolean
        get() = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey).equals("MX", ignoreCase = true)
}
