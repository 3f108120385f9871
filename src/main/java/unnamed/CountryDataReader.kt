package unnamed

import com.google.gson.Gson

/**
 * Reads a country's data file: the raw resource named [file] (the resource qualifiers pick the
 * country's version), parsed from JSON. Null when there is no such resource or it does not parse.
 */
object CountryDataReader {
    fun <T> getObject(context: ResourceProvider, file: String, aClass: Class<T>): T? {
        val id = context.getIdentifier(file, "raw")
        if (id == 0) return null
        return try {
            val json = context.getResources().openRawResource(id).bufferedReader().use { it.readText() }
            Gson().fromJson(json, aClass)
        } catch (e: Exception) {
            null
        }
    }
}
