package unnamed

import com.valvavan.rennenia.network.models.applicationApi.DataByCountry

/**
 * The last country data received, kept in memory beside its JSON copy in prefs.
 */
private var dataByCountry: List<DataByCountry> = emptyList()

fun store(list: List<DataByCountry>) {
    dataByCountry = list
}
