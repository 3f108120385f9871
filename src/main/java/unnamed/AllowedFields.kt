/*
 * Keeps only the three default allowed field names found in the list, or returns all three
 * whenever "personal_data" appears.
 */
package unnamed

fun filterAllowedFields(list: List<String>): List<String> {
    val defaultAllowFields = listOf(
        "tax_identification_number",
        "zip_code",
        "regime_codes"
    )
    return if (!list.contains("personal_data")) {
        list.filter { field ->
            defaultAllowFields.contains(field)
        }
    } else {
        defaultAllowFields
    }
}
